/*
 * Wraps a call to c on the bar as a Runnable so it can be queued and run later.
 */
package snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarRunnable implements Runnable {
    public final BaseTransientBottomBar bar;

    public SnackbarRunnable(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.c();
    }
}
