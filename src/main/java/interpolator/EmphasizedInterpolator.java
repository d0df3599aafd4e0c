/*
 * A cubic curve from (0, 0) to (1, 1) with control points (0.2, 0) and (0, 1); the first point
 * starts earlier than StandardInterpolator's 0.4.
 */
package interpolator;

import android.view.animation.PathInterpolator;

/**
 * Starts quickly and settles slowly, more strongly than the standard curve.
 */
public final class EmphasizedInterpolator extends PathInterpolator {
    public EmphasizedInterpolator() {
        super(0.2f, 0f, 0f, 1f);
    }
}
