/*
 * Gives locked level buttons sound feedback only: a click plays the button sound at volume 0.9 and
 * changes nothing else.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GrayLevelSoundListener extends ClickListener {

    public final LevelScreen screen;
    public GrayLevelSoundListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);
    }
}
