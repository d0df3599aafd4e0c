/*
 * Robolectric test that runs each snackbar listener on a real ValueAnimator and checks the shown
 * flag of a BaseTransientBottomBar. Ending an animation under the show listener sets the flag, and
 * ending one under the hide listener clears it. SnackbarRunnable sets it, and a cancelled
 * animation under SnackbarAnimatorListener clears it.
 */
package snackbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarListenersTest {
    /**
     * Starts a 0-to-1 animator with the listener, then finishes it at once, by cancel or by end.
     */
    static void animate(Animator.AnimatorListener listener, boolean cancel) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(listener);
        animator.start();
        // cancel notifies onAnimationCancel and then onAnimationEnd; end notifies only
        // onAnimationEnd.
        if (cancel) animator.cancel(); else animator.end();
    }

    @Test
    public void barIsToldItIsShownOrHidden() {
        BaseTransientBottomBar bar = new BaseTransientBottomBar();
        animate(new SnackbarShowListener(bar, 0), false);
        assertTrue(bar.shown);
        animate(new SnackbarHideListener(bar), false);
        assertFalse(bar.shown);
        new SnackbarRunnable(bar).run();
        assertTrue(bar.shown);
        animate(new SnackbarAnimatorListener(bar), true);
        assertFalse(bar.shown);
    }
}
