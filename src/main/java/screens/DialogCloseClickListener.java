/*
 * Dismisses the rules panel of a LevelScreen: a click plays the button sound at 0.9 volume and
 * hides rulesGroup without removing it, so it can be shown again.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DialogCloseClickListener extends ClickListener {
    // The screen
    public final LevelScreen screen;

    // Constructor
    public DialogCloseClickListener(LevelScreen levelScreen) {
        this.screen = levelScreen;
    }

    // Click listener
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.buttonSound.play(0.9f);

        // Hide rules
        screen.rulesGroup.setVisible(false);
    }
}
