package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarHideListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        bar.getClass();
        throw null;
    }

    /**
     * Also runs after a cancel, since Animator.cancel() ends the animation too.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.d();
    }
}
