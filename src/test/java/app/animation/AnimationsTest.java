/*
 * Checks three things by running an animator at a fixed fraction under Robolectric: the shared
 * interpolators, the gamma-correct ARGB evaluator, and the property that sets alpha on every child
 * of a ViewGroup.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {
    /**
     * Sets a 0-to-1 animator to the given fraction, so its animated value equals the
     * interpolator's output at that point.
     */
    static float at(TimeInterpolator interpolator, float fraction) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(interpolator);
        animator.setCurrentFraction(fraction);
        return (float) animator.getAnimatedValue();
    }

    @Test
    public void sharedInterpolatorsShapeAnimations() {
        TimeInterpolator[] all = {Animations.linearInterpolator, Animations.emphasizedInterpolator,
                Animations.standardInterpolator, Animations.accelerateInterpolator, Animations.decelerateInterpolator};
        // Every curve must end at 1, within 1e-3.
        for (TimeInterpolator interpolator : all) assertEquals(1f, at(interpolator, 1f), 1e-3f);
        assertEquals(0.5f, at(Animations.linearInterpolator, 0.5f), 0f);
        // The accelerating curve lags at the midpoint and the others lead; emphasized leads
        // standard.
        assertTrue(at(Animations.accelerateInterpolator, 0.5f) < 0.5f);
        assertTrue(at(Animations.standardInterpolator, 0.5f) > 0.5f);
        assertTrue(at(Animations.emphasizedInterpolator, 0.5f) > at(Animations.standardInterpolator, 0.5f));
        assertTrue(at(Animations.decelerateInterpolator, 0.5f) > 0.5f);
    }

    @Test
    public void argbGammaEvaluatorBlendsInLinearLight() {
        // Animates from transparent black to opaque white.
        ValueAnimator animator = ValueAnimator.ofObject(ArgbGammaEvaluator.instance, 0x00000000, 0xFFFFFFFF);
        animator.setCurrentFraction(0.5f);
        // Alpha blends linearly, with 0.5 of 255 rounding to 0x80. The colour channels come out
        // above 0x80 because they are mixed in linear light and converted back.
        assertEquals(0x80BABABA, animator.getAnimatedValue());
    }

    @Test
    public void childrenAlphaPropertySetsEveryChild() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout group = new FrameLayout(context);
        View first = new View(context), second = new View(context);
        group.addView(first);
        group.addView(second);
        // Children at their default alpha read back as 1.
        assertEquals(1f, ChildrenAlphaProperty.instance.get(group));
        // Fraction 1 applies the end value 0.4 at once, without running the animation.
        ObjectAnimator.ofFloat(group, ChildrenAlphaProperty.instance, 0f, 0.4f).setCurrentFraction(1f);
        assertEquals(0.4f, first.getAlpha(), 0f);
        assertEquals(0.4f, second.getAlpha(), 0f);
        // Reading the property back after the set gives the children's common alpha.
        assertEquals(0.4f, ChildrenAlphaProperty.instance.get(group));
    }
}
