/*
 * Shares the app from the menu: a click plays the click sound, then builds a plain-text send
 * intent and starts it through a system chooser so the user picks the receiving app.
 */
package screens;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.GameActivity;
import saga.colorballpuzzle.colormatchpuzzle.gameslab.R;

public final class ShareClickListener extends ClickListener {
    // The screen
    public final MenuScreen screen;

    // Constructor
    public ShareClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    // Click listener
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound playback
        screen.clickSound.play(0.9f);

        // Share the store link through a chooser
        GameActivity gameActivity = (GameActivity) screen.game.platform;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is the app name; the text is two share strings separated by a blank line,
        // followed by a store link ending in this app's package name.
        intent.putExtra(Intent.EXTRA_SUBJECT, gameActivity.activity.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                gameActivity.activity.getResources().getString(R.string.game_share_app) + "\n\n"
                + gameActivity.activity.getResources().getString(R.string.game_share_app_2)
                + "\nhttp://play.google.com/store/apps/details?id=" + gameActivity.activity.getPackageName());
        Activity activity = gameActivity.activity;
        // Wrapping in createChooser shows the picker, titled by game_share_using, even when a
        // default handler exists.
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.game_share_using)));
    }
}
