/*
 * Connects the libGDX side to the Android activity. It keeps the activity for starting intents and
 * holds the callback a level screen registers, which AddTubeRunnable later calls.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * What the game asks of the Android side: the activity, the add-tube callback and the hooks where
 * the ads were shown. The ads SDK is not part of the project, so the hooks do nothing.
 */
public class GameActivity {
    public final Activity activity;
    /**
     * This is null until a level screen registers a callback.
     */
    public UiCallback callback;

    public GameActivity(Activity activity) {
        this.activity = activity;
    }

    public void onLevelScreenCreated() {}

    public void onLevelChosen() {}

    public void onLevelMilestone() {}

    /**
     * Opens the store page of this package.
     */
    public void openRating() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
