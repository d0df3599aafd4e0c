/*
 * Handles clicks on the current level's button in the level list: it reloads that level when the
 * unlock level allows, which restarts its board, and hides the list either way.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CompletedLevelListener extends ClickListener {

    public final LevelScreen screen;
    public CompletedLevelListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);
        // The actor name must parse as an int, or parseInt throws; ShowLevelsListener sets it to
        // the level number.
        if (screen.game.levelStore.getUnlockLevel() >= Integer.parseInt(event.getListenerActor().getName())) {
            screen.game.levelStore.setCurrentLevel(Integer.parseInt(event.getListenerActor().getName()));
            screen.loadLevel(screen.game.levelStore.getCurrentLevel());
        }

        screen.levelsGroup.setVisible(false);
    }
}
