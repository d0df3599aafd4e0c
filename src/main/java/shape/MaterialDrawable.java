/*
 * Draws one filled round rectangle with an antialiased paint and caches the rectangle taken from
 * the bounds. Alpha and colour filter set on the drawable go straight to that paint.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds as a rectangle whose corners are rounded by the state's corner size. Setting
 * dirty makes the next draw recompute the shape.
 */
public class MaterialDrawable extends Drawable {
    public static class DrawableState {
        public float cornerSize;
    }

    public DrawableState state = new DrawableState();
    /**
     * Starts true so the first draw copies the bounds before anything is painted.
     */
    public boolean dirty = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            // Bounds are copied only while dirty is set, so a later bounds change shows up only
            // after dirty is set again.
            shape.set(getBounds());
            dirty = false;
        }
        // The same cornerSize is used for both radii, so every corner is a circular arc.
        canvas.drawRoundRect(shape, state.cornerSize, state.cornerSize, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent for every alpha and every corner size.
        return PixelFormat.TRANSLUCENT;
    }
}
