/*
 * Animator listener that copies each animated value into the corner size of the MaterialDrawable
 * held in the bottom sheet behavior's h field. It redraws only when the value changes.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.MaterialDrawable;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float; anything else throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        final float cornerSize = (float)animator.getAnimatedValue();
        
        MaterialDrawable drawable = behavior.h;
        
        if(drawable != null) {
            MaterialDrawable.DrawableState drawableState = drawable.state;
            
            if(drawableState.cornerSize != cornerSize) {
                drawableState.cornerSize = cornerSize;
                drawable.dirty = true;
                drawable.invalidateSelf();
            }
        }
    }

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
