/*
 * Menu rating button: each click plays the menu click sound and calls openRating on game.platform,
 * which must be a GameActivity or the cast throws.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.GameActivity;

public final class RatingClickListener extends ClickListener {
    // The screen
    public final MenuScreen screen;

    // Constructor
    public RatingClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    // Click listener
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.clickSound.play(0.9f);

        // Activity callback
        ((GameActivity) screen.game.platform).openRating();
    }
}
