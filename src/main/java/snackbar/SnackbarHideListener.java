package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    /**
     * The bar needs nothing when the animation starts; it is told it is hidden at the end.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
    }

    /**
     * Also runs after a cancel, since Animator.cancel() ends the animation too.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.d();
    }
}
