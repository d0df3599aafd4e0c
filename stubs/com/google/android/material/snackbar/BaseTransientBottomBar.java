// Stand-in for Material's BaseTransientBottomBar under the obfuscated member names the files use
// (c, d); the served library has other names. It keeps whether the bar is shown.
package com.google.android.material.snackbar;

public class BaseTransientBottomBar {
    public boolean shown;

    /**
     * Told that the bar is shown.
     */
    public void c() {
        shown = true;
    }

    /**
     * Told that the bar is hidden.
     */
    public void d() {
        shown = false;
    }
}
