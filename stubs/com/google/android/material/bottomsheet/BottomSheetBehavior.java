// Stand-in for Material's BottomSheetBehavior under the obfuscated member names the files use
// (C, h); the served library has other names. It keeps the state it is set to and the sheet's
// background drawable.
package com.google.android.material.bottomsheet;

import shape.MaterialDrawable;

public class BottomSheetBehavior {
    public MaterialDrawable h;
    public int state;

    /**
     * Sets the sheet's state.
     */
    public void C(int state) {
        // Only stores it; Material's behavior also moves the sheet.
        this.state = state;
    }
}
