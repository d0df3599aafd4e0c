/*
 * Restarts the current level from a LevelScreen dialog: a click plays the button sound, reloads
 * the level number held by levelStore and then hides dialogGroup.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ContinueClickListener extends ClickListener {
    // The screen
    public final LevelScreen screen;

    // Constructor
    public ContinueClickListener(LevelScreen levelScreen) {
        this.screen = levelScreen;
    }

    /**
     * The level number is only read, not changed, so the player replays the same level.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.buttonSound.play(0.9f);

        // Reload current level
        screen.loadLevel(screen.game.levelStore.getCurrentLevel());

        // Hide dialog
        screen.dialogGroup.setVisible(false);
    }
}
