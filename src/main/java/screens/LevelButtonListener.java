/*
 * Loads the clicked level when the unlock level allows it, hides the level list, then tells the
 * platform GameActivity that a level was chosen.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import game.GameActivity;

public final class LevelButtonListener extends ClickListener {

    public final LevelScreen screen;
    public LevelButtonListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);
        // Example: with unlock level 7, a button named "5" passes 7 >= 5, so level 5 is stored as
        // current and loaded.
        if (screen.game.levelStore.getUnlockLevel() >= Integer.parseInt(event.getListenerActor().getName())) {
            screen.game.levelStore.setCurrentLevel(Integer.parseInt(event.getListenerActor().getName()));
            screen.loadLevel(screen.game.levelStore.getCurrentLevel());
        }

        screen.levelsGroup.setVisible(false);

        ((GameActivity) screen.game.platform).onLevelChosen();
    }
}
