// Stand-in for the Google Mobile Ads SDK's background executor (the SDK is not served): each
// task runs on a thread of its own.
package app.core;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
