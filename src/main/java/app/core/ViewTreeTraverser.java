/*
 * Walks a view's children for a ViewTreeWalker and describes a view's on-screen rectangle as JSON.
 * Each child is passed back to the walker's visitChild along with this traverser, so the walker
 * can recurse through the tree. describeView reuses one two-element location buffer on every call.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewTreeTraverser implements ViewNodeProcessor {
    public final int[] location = new int[2];

    @Override
    public final void traverseChildren(View view, JSONObject json, ViewVisitor visitor, boolean sortByElevation, boolean ignoreActivity) {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // When sorting is off, or before API 21 where View.getZ is not available, children are
            // visited in index order.
            if (!sortByElevation || Build.VERSION.SDK_INT < 21) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    ((ViewTreeWalker) visitor).visitChild(viewGroup.getChildAt(i), this, json, ignoreActivity);
                }
                return;
            }
            // Children are visited in order of rising Z
            HashMap<Float, ArrayList<View>> viewsByElevation = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                float elevation = child.getZ();
                ArrayList<View> viewList = viewsByElevation.get(elevation);
                if (viewList == null) {
                    viewList = new ArrayList<>();
                    viewsByElevation.put(elevation, viewList);
                }
                viewList.add(child);
            }
            List<Float> sortedElevations = new ArrayList<>(viewsByElevation.keySet());
            // Float keys are sorted ascending, so the highest views are visited last.
            Collections.sort(sortedElevations);
            for (int i = 0; i < sortedElevations.size(); i++) {
                ArrayList<View> views = viewsByElevation.get(sortedElevations.get(i));
                for (int j = 0; j < views.size(); j++) {
                    View child = views.get(j);
                    ((ViewTreeWalker) visitor).visitChild(child, this, json, ignoreActivity);
                }
            }
        }
    }

    @Override
    public final JSONObject describeView(View view) {
        if (view == null) {
            // A null view gives an all-zero rectangle instead of throwing.
            return ViewJson.rect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // getLocationOnScreen writes the screen x and y into the shared buffer, and these are
        // paired with the view's current width and height.
        view.getLocationOnScreen(this.location);
        int[] loc = this.location;
        return ViewJson.rect(loc[0], loc[1], width, height);
    }

}
