/*
 * A Float animation property on a ViewGroup that stores the last value under a view tag and
 * applies it as alpha to each direct child. The group's own alpha is left unchanged.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import saga.colorballpuzzle.colormatchpuzzle.gameslab.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty instance = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        Float alpha = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group that was never set reads as fully opaque (1.0), so animations start from a
        // sensible value.
        return alpha == null ? Float.valueOf(1.0f) : alpha;
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        float alpha = ((Float) value).floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int count = viewGroup.getChildCount();
        // Only children present at this moment are updated; a child added later keeps its own
        // alpha until the next set call.
        for (int i = 0; i < count; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
