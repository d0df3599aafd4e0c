/*
 * Keeps one shared, eagerly built interpolator of each kind as static constants, so animations
 * reuse the same objects instead of allocating new ones.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Animations {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final interpolator.EmphasizedInterpolator emphasizedInterpolator = new interpolator.EmphasizedInterpolator();
    public static final interpolator.StandardInterpolator standardInterpolator = new interpolator.StandardInterpolator();
    public static final interpolator.AcceleratedInterpolator accelerateInterpolator = new interpolator.AcceleratedInterpolator();
    /**
     * Built with no argument, so the Android default deceleration factor applies.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
