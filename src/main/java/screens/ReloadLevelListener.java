/*
 * Plays the button sound and loads the stored current level again, which rebuilds its board from
 * scratch and clears the animation flag.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ReloadLevelListener extends ClickListener {

    public final LevelScreen screen;
    public ReloadLevelListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);
        screen.loadLevel(screen.game.levelStore.getCurrentLevel());
    }
}
