/*
 * Plays the button sound on a click, then hands an AddTubeRunnable built from the platform
 * GameActivity to that activity's runOnUiThread.
 */
package screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import game.AddTubeRunnable;
import game.GameActivity;

public final class AddTubeListener extends ClickListener {

    public final LevelScreen screen;
    public AddTubeListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.buttonSound.play(0.9f);

        // The platform object must be a GameActivity, or this cast throws ClassCastException.
        GameActivity gameActivity = (GameActivity) screen.game.platform;
        gameActivity.activity.runOnUiThread(new AddTubeRunnable(gameActivity));
    }
}
