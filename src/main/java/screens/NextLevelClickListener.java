/*
 * Moves a LevelScreen to the next level: a click plays the sound, advances levelStore's current
 * level with wrap-around, loads that level, hides the dialog and, on selected levels, calls the
 * activity's onLevelMilestone.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.GameActivity;

/**
 * The milestone test uses the new level: up to 18 every third level (3, 6 … 18), from 19 to 38
 * every even one (20 … 38), and every level above 38; moving from 19 to 20 triggers it, 18 to 19
 * does not.
 */
public final class NextLevelClickListener extends ClickListener {
    // The screen
    public final LevelScreen screen;

    // Constructor
    public NextLevelClickListener(LevelScreen levelScreen) {
        this.screen = levelScreen;
    }

    // Click listener
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.buttonSound.play(0.9f);

        // Update level
        if(screen.game.levelStore.getCurrentLevel() < screen.levelLoader.levels.length)
            screen.game.levelStore.setCurrentLevel(screen.game.levelStore.getCurrentLevel() + 1);
        else
            screen.game.levelStore.setCurrentLevel(1);
        // Loads the level just stored, after wrapping: with 40 levels, 39 becomes 40 and 40 goes
        // back to 1.
        screen.loadLevel(screen.game.levelStore.getCurrentLevel());

        // Hide dialog
        screen.dialogGroup.setVisible(false);

        // Notify the activity on selected levels
        if((screen.game.levelStore.getCurrentLevel() <= 18 && screen.game.levelStore.getCurrentLevel() % 3 == 0) ||
                (screen.game.levelStore.getCurrentLevel() > 18 && screen.game.levelStore.getCurrentLevel() <= 38 && screen.game.levelStore.getCurrentLevel() % 2 == 0) ||
                (screen.game.levelStore.getCurrentLevel() > 38)) {
            ((GameActivity) screen.game.platform).onLevelMilestone();
        }
    }
}
