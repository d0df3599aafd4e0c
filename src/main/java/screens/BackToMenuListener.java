/*
 * Plays the button sound on a click and switches the game to a new MenuScreen for the same game.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class BackToMenuListener extends ClickListener {

    public final LevelScreen screen;
    public BackToMenuListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);
        // setScreen calls hide() on this LevelScreen, which disposes its stage.
        screen.game.setScreen(new MenuScreen(screen.game));
    }
}
