/*
 * Robolectric tests of two bottom-sheet helpers working on a BottomSheetBehavior.
 * BottomSheetAction writes the requested state into the behavior. BottomSheetAnimatorListener
 * copies the animator's value into the corner size of the behavior's MaterialDrawable, marks it
 * dirty and invalidates it. A drawable callback fills the invalidated list, so the test can count
 * the invalidations.
 */
package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shape.MaterialDrawable;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    final List<Drawable> invalidated = new ArrayList<>();
    Drawable.Callback callback;

    @Test
    public void actionSetsTheStateOnTheBehavior() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // perform takes a null argument here and still reports success.
        assertTrue(new BottomSheetAction(behavior, 3).perform(null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void animatorListenerCopiesTheCornerSizeAndInvalidates() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        MaterialDrawable drawable = behavior.h = new MaterialDrawable();
        // Cleared first, so the assertion below shows the listener set the flag.
        drawable.dirty = false;
        // The drawable holds its callback weakly, so the test keeps it.
        callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidated.add(who); }
            public void scheduleDrawable(Drawable who, Runnable what, long when) {}
            public void unscheduleDrawable(Drawable who, Runnable what) {}
        };
        drawable.setCallback(callback);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 16f);
        animator.addUpdateListener(new BottomSheetAnimatorListener(behavior));
        // The end fraction is set twice, giving two updates with the same value, 16. Only one
        // invalidation follows, so an unchanged corner size adds none.
        animator.setCurrentFraction(1f);
        animator.setCurrentFraction(1f);
        assertEquals(16f, drawable.state.cornerSize, 0f);
        assertTrue(drawable.dirty);
        assertEquals(1, invalidated.size());
    }
}
