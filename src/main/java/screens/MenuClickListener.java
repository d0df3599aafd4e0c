/*
 * On a LevelScreen click, plays the button sound and calls openRating on the game's platform
 * object.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.GameActivity;

public final class MenuClickListener extends ClickListener {
    // The screen
    public final LevelScreen screen;

    // Constructor
    public MenuClickListener(LevelScreen levelScreen) {
        this.screen = levelScreen;
    }

    /**
     * game.platform must be a GameActivity, or the cast throws ClassCastException.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.buttonSound.play(0.9f);

        // Activity callback
        ((GameActivity) screen.game.platform).openRating();
    }
}
