/*
 * Closes the level-selection panel of a LevelScreen: each click plays the screen's button sound at
 * 0.9 volume and hides levelsGroup without removing its actors, so the panel can be shown again.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CloseClickListener extends ClickListener {
    // The screen
    public final LevelScreen screen;

    // Constructor
    public CloseClickListener(LevelScreen levelScreen) {
        this.screen = levelScreen;
    }

    // Click listener
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.buttonSound.play(0.9f);

        // Hide levels
        screen.levelsGroup.setVisible(false);
    }
}
