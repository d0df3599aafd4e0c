package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task on a thread of its own.
 */
public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
