/*
 * Pairs a GameActivity with a UiCallback so that both can be posted together as one Runnable;
 * neither field changes after construction.
 */
package game;

/**
 * Posted to the UI thread when a level screen shows, with the callback it registered. Here the
 * rewarded ad for that callback was loaded; the ads SDK is not part of the project, so it does
 * nothing.
 */
public final class CallbackRunnable implements Runnable {
    public final GameActivity gameActivity;
    public final UiCallback callback;

    public CallbackRunnable(GameActivity gameActivity, UiCallback callback) {
        this.gameActivity = gameActivity;
        this.callback = callback;
    }

    @Override
    public void run() {}
}
