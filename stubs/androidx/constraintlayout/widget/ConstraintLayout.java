// Stand-in for androidx ConstraintLayout under the obfuscated member names the launcher uses
// (a_2, h, k); the served library has other names. It places children as a FrameLayout does,
// with the two constraints the launcher sets.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getLayoutParams() instanceof a_2) {
                a_2 params = (a_2) getChildAt(i).getLayoutParams();
                // A height of 0 between the parent's top and bottom fills the parent.
                if (params.height == 0 && params.h == 0 && params.k == 0) {
                    params.height = LayoutParams.MATCH_PARENT;
                }
                // Children are placed only at the top or the bottom, as FrameLayout gravity,
                // unlike ConstraintLayout, which solves every constraint a child sets.
                params.gravity = params.k == 0 && params.h != 0 ? Gravity.BOTTOM : Gravity.TOP;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * h ties the top to the parent's top and k the bottom to the parent's bottom (0 = parent,
     * -1 = unset).
     */
    public static class a_2 extends FrameLayout.LayoutParams {
        public int h = -1;
        public int k = -1;

        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
