/*
 * Robolectric tests that launch SortGameLauncher through an ActivityController and check what it
 * leaves in v0_2.b.a under each kind of connectivity. With a network, setup leaves exactly one
 * s0_2 key there; recreate swaps it for a new one, and destroy removes it. With no active network,
 * the libGDX view sits inside rootLayout and nothing is added. The holds helper searches the view
 * tree for that check.
 */
package saga.colorballpuzzle.colormatchpuzzle.gameslab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import e6.k_2;
import e6.m_2;
import e6.s0_2;
import e6.v0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SortGameLauncherTest {
    /**
     * Depth-first search of the view tree: true when view is a direct child or sits inside any
     * nested ViewGroup, false for an empty group.
     */
    static boolean holds(ViewGroup group, View view) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == view || child instanceof ViewGroup && holds((ViewGroup) child, view)) return true;
        }
        return false;
    }

    @Test
    public void startsOnlineAndRegistersForTheRootPath() {
        // Cleared before launching so the size checks below count only this activity's entries.
        v0_2.b.a.clear();
        ActivityController<SortGameLauncher> controller = Robolectric.buildActivity(SortGameLauncher.class).setup();
        SortGameLauncher launcher = controller.get();
        // rootLayout must be the first child of the content frame, the view the activity set as
        // its content.
        assertSame(launcher.rootLayout, ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
        s0_2 registration = null;
        // Keeps the last key seen; with one entry that is the registration, and the cast fails if
        // the key is another k_2.
        for (k_2 key : v0_2.b.a.keySet()) registration = (s0_2) key;
        assertNotNull(registration);
        assertSame(m_2.d, registration.f.a);
        assertTrue(registration.d.registrations.contains(registration));
        // Recreated, as on rotation, the activity holds one registration; destroyed, none.
        controller.recreate();
        assertEquals(1, v0_2.b.a.size());
        // The recreated activity added its own entry, so the old key is gone both from the map and
        // from its own registrations set.
        assertFalse(v0_2.b.a.containsKey(registration));
        assertFalse(registration.d.registrations.contains(registration));
        controller.destroy();
        assertEquals(0, v0_2.b.a.size());
    }

    @Test
    public void startsOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network sends the launcher down its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        v0_2.b.a.clear();
        SortGameLauncher launcher = Robolectric.buildActivity(SortGameLauncher.class).setup().get();
        assertTrue(holds(launcher.rootLayout, ((AndroidGraphics) Gdx.graphics).getView()));
        assertEquals(0, v0_2.b.a.size());
    }
}
