/*
 * Its one method, addTube, is called by AddTubeRunnable through GameActivity.callback.
 */
package game;

/**
 * Registered by the level screen; the Android side calls it to add a tube to the board.
 */
public interface UiCallback {
    void addTube();
}
