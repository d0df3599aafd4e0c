/*
 * Builds the game's screen in an activity: a libGDX game view inside a constraint layout, above a
 * frame anchored at the bottom, with the game container's margin and padding sized from getAdSize.
 * When onCreate finds a network connection, it resolves a database instance from the default app,
 * builds an s0_2 registration on m_2.d and adds it to the shared v0_2.b map under that map's lock,
 * then posts a z5.g_2 task to the repo. onDestroy undoes that registration, so the registration
 * field is the state both lifecycle methods share.
 */
package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import e6.m_2;
import e6.s0_2;
import e6.v0_2;
import e6.w;
import e6.y;

import app.core.nr1;
import app.core.w80;

import game.BallSortGame;
import game.GameActivity;

import h6.i_2;

import i6.k_2;

import java.util.ArrayList;
import java.util.List;

import t5.b_2;

import x2.f_2;
import x2.g_2;

import z5.c_2;
import z5.e_2;

public class SortGameLauncher extends AndroidApplication {
    public ConstraintLayout rootLayout;
    public static String databaseUrl, appName, appKey;
    public g_2 settings;
    // Made online in onCreate; its listener holds this activity, so onDestroy removes it.
    public s0_2 registration;

    /**
     * Gets the screen width in dp from the default display and the screen height in dp from the
     * resources of the application context, or of this activity if there is none. With a height it
     * returns a new f_2 of that width and a height from the ladder below; otherwise it returns the
     * preset f_2.k.
     */
    public final f_2 getAdSize() {
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The cast truncates: 1080 px at density 2.75 gives 392 dp.
        int screenWidthDp = (int) (outMetrics.widthPixels / density);
        f_2 adSize = f_2.i;

        nr1 checks = w80.b;
        Context context = getApplicationContext() != null ? getApplicationContext() : SortGameLauncher.this;
        Resources resources = context.getResources();
        int screenHeightDp = -1;
        if (resources != null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics != null && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
            }
        }
        // screenHeightDp stays -1 when the resources, their metrics or configuration are null.
        if (screenHeightDp != -1) {
            int heightDp = 50;

            // Pick a size from the screen width, then clamp it to 50..90 dp and 15% of the screen height
            if (screenWidthDp > 655) {
                // Width 700 dp gives round(700/728*90) = round(86.54) = 87, before clamping.
                heightDp = Math.round(screenWidthDp/728f * 90);
            } else if (screenWidthDp > 632) {
                heightDp = 81;
            } else if (screenWidthDp > 526) {
                heightDp = Math.round(screenWidthDp/468f * 60);
            } else if (screenWidthDp > 432) {
                heightDp = 68;
            } else {
                // Width 392 dp gives round(392/320*50) = round(61.25) = 61.
                heightDp = Math.round(screenWidthDp/320f * 50);
            }
            // With a 780 dp screen, 15% is 117, so the cap is 90 and 61 stays 61; on a 300 dp
            // screen the cap is round(45.0) = 45, and the outer max lifts it to 50, so the floor
            // wins over the 15% cap.
            heightDp = Math.max(Math.min(heightDp, Math.min(90, Math.round(screenHeightDp * 0.15f))), 50);
            adSize = new f_2(screenWidthDp, heightDp);
        } else {
            adSize= f_2.k;
        }
        // Set on both paths, and on the else path this writes to the object held by the static
        // f_2.k itself.
        adSize.d =true;
            return adSize;
       }





    /**
     * Wraps the game view in a vertical LinearLayout inside gameContainer, runs the network-only
     * registration, then places gameContainer and bannerAdView in rootLayout and sets it as
     * content; getAdSize is called three times below, each call reading the display again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         boolean isConnected;
        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode =true;

        BallSortGame game = new BallSortGame(new GameActivity(this));

        // The view from initializeForView is placed by hand instead of being set as content, so it
        // can share rootLayout with bannerAdView.
        View gameView = initializeForView(game,config);
        // Weight 1 with a wrap_content height lets the game view take the vertical space left in
        // content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        gameView.setLayoutParams(params);


        LinearLayout content = new LinearLayout(this);
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(gameView);

        rootLayout = new ConstraintLayout(this);
        FrameLayout gameContainer = new FrameLayout(this);
        FrameLayout bannerAdView = new FrameLayout(this);
               gameContainer.addView(content);
        bannerAdView.setBackgroundColor(getResources().getColor(R.color.design_default_color_primary_dark));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


        // All four checks must pass; a null activeNetworkInfo means no active network and counts
        // as offline.
        isConnected = activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting()
                && activeNetworkInfo.isAvailable()
                && activeNetworkInfo.isConnected();
        // Offline, the online block below is skipped and the game starts without it.
        if(isConnected)
        {
            // The URL comes from app.c.c; when that is null, a default is built from app.c.g, and
            // a null app.c.g throws z5.b_2. app.b() is called before each read of app's fields
            // here.
            b_2 app = b_2.c();
            app.b();
            String url = app.c.c;
            if (url == null) {
               app.b();
                if (app.c.g == null) {
                    throw new z5.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                app.b();
                url = "https://" + app.c.g + "-default-rtdb.firebaseio.com";
            }
           e_2 firebaseDatabase;
            // The instance for the URL is looked up under the e_2 class lock; an empty URL throws,
            // and so does one whose parsed path parsedUrl.b is not empty, so only a URL naming the
            // root gets through.
            synchronized (e_2.class) {
                if (TextUtils.isEmpty(url)) {
                    throw new z5.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                app.b();
                z5.f_2 databaseComponent = (z5.f_2) app.d.a(z5.f_2.class);
                c4.b_2.j(databaseComponent, "Firebase Database component is not present.");
                h6.e_2 parsedUrl = i_2.d(url);
                if (!parsedUrl.b.isEmpty()) {
                    throw new z5.b_2("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                }
                firebaseDatabase = databaseComponent.a(parsedUrl.a);
            }

            // The repo field c is created only once per instance, under that instance's own lock,
            // so every caller after the first gets the same w.
            synchronized (firebaseDatabase) {

                if (firebaseDatabase.c == null) {
                    firebaseDatabase.a.getClass();
                    firebaseDatabase.c = y.a(firebaseDatabase.b, firebaseDatabase.a);
                }
            }
            w repo = firebaseDatabase.c;
            c_2 reference = new c_2(repo, m_2.d);

            registration = new s0_2(repo, new z5.i_2() {
            }, new k_2(m_2.d, reference.c));


            v0_2 registrar = v0_2.b;
            // Under the lock on registrar.a, which onDestroy also takes, registration is appended
            // to the list mapped to itself, and the list is created on first use.
            synchronized (registrar.a) {
               List<e6.k_2> list = registrar.a.get(registration);
                if (list == null) {
                    list = new ArrayList();
                    registrar.a.put(registration, list);
                }
                list.add(registration);
                // Also register under the default query for the same path
                if (!registration.f.b()) {
                    s0_2 defaultRegistration = registration.a(k_2.a(registration.f.a));
                    List<e6.k_2> list2 = registrar.a.get(defaultRegistration);
                    if (list2 == null) {
                        list2 = new ArrayList();
                        registrar.a.put(defaultRegistration, list2);
                    }
                    list2.add(registration);
                }
                // i_2.c is given the conditions that registration.a is false and registration.b is
                // still null before registrar is stored in b.
                registration.c = true;
                i_2.c(!registration.a.get());
                i_2.c(registration.b == null);
              registration.b = registrar;
            }
            // The task reaches repo.h only after registration is in the map.
            z5.g_2 task = new z5.g_2(reference, registration);
            repo.h(task);

        }

        // gameContainer gets a height of 0 with fields h and k set to 0, and a bottom margin of
        // twice the b of getAdSize's result; bannerParams sets only k.
        ConstraintLayout.a_2 layoutParams = new ConstraintLayout.a_2(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParams.h = 0;
        layoutParams.k = 0;
        layoutParams.bottomMargin = getAdSize().b*2;

        gameContainer.setLayoutParams(layoutParams);

        gameContainer.setBackgroundColor(getResources().getColor(R.color.browser_actions_divider_color));
        ConstraintLayout.a_2 bannerParams = new ConstraintLayout.a_2(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.k = 0;
        bannerAdView.setLayoutParams(bannerParams);

        rootLayout.addView(gameContainer);
        rootLayout.addView(bannerAdView);

     int bottomMargin = (getAdSize().b)*2;
        // Bottom padding is 2*b + b/3 with integer division; for b = 61 that is 122 + 20 = 142.
        gameContainer.setPadding(0,0,0,bottomMargin +  (getAdSize().b)/3);



        setContentView(rootLayout);
    }

    /**
     * registration is null when onCreate ran offline, and then only super.onDestroy runs.
     * Otherwise the registration is removed from v0_2.b.a under the same lock onCreate used, its
     * flag a is set to true, and removed.d.h is handed a lambda that drops it from
     * removed.d.registrations; super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        final s0_2 removed = registration;
        if (removed != null) {
            synchronized (v0_2.b.a) {
                v0_2.b.a.remove(removed);
                removed.a.set(true);
            }
            removed.d.h(() -> removed.d.registrations.remove(removed));
        }
        super.onDestroy();
    }
}
