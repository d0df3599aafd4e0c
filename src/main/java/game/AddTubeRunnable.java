/*
 * Wraps the add-tube request as a Runnable. run reads gameActivity.callback only when it executes,
 * so a callback must be registered by that time.
 */
package game;

/**
 * Runs on the Android UI thread and hands the add-tube request to the level screen's callback.
 */
public final class AddTubeRunnable implements Runnable {
    public final GameActivity gameActivity;

    public AddTubeRunnable(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void run() {
        gameActivity.callback.addTube();
    }
}
