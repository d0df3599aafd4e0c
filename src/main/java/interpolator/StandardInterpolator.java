/*
 * A cubic curve from (0, 0) to (1, 1) with control points (0.4, 0) and (0.2, 1).
 */
package interpolator;

import android.view.animation.PathInterpolator;

/**
 * Speeds up quickly and slows down gently.
 */
public final class StandardInterpolator extends PathInterpolator {
    public StandardInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
