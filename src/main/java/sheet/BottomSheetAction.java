/*
 * View command that, when performed on any view, hands its stored state to the bottom sheet
 * behavior's C method and always returns true.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import commands.ViewCommand;

public final class BottomSheetAction implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;
    
    @Override
    public final boolean perform(View view) {
        behavior.C(state);
        return true;
    }
    
    public BottomSheetAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }
}
