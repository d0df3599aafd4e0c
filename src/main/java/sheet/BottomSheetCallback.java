/*
 * Listener that only stores a bottom sheet behavior and a boolean flag, both final and set once in
 * the constructor.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import support.ViewSupport;

public final class BottomSheetCallback implements ViewSupport.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean flag;
    
    public BottomSheetCallback(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}
