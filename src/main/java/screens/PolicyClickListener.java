/*
 * Menu policy button: a click plays the click sound, then starts an ACTION_VIEW intent for the
 * privacy-policy page through the Android activity held by GameActivity, letting the system pick
 * an app to open it.
 */
package screens;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.GameActivity;

public final class PolicyClickListener extends ClickListener {
    // The screen
    public final MenuScreen screen;

    // Constructor
    public PolicyClickListener(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    /**
     * game.platform must be a GameActivity, or the cast throws.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.clickSound.play(0.9f);

        // Open link
        ((GameActivity) screen.game.platform).activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio.example/privacy/privacypolicy.php")));
    }
}
