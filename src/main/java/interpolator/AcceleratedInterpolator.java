/*
 * A cubic curve from (0, 0) to (1, 1) with control points (0.4, 0) and (1, 1).
 */
package interpolator;

import android.view.animation.PathInterpolator;

/**
 * Starts slowly and ends at full speed.
 */
public final class AcceleratedInterpolator extends PathInterpolator {
    public AcceleratedInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
