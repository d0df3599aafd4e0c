/*
 * Checks that ViewTreeTraverser hands a container's children to the walker in insertion order, or
 * in ascending z order when asked, and skips a plain view. It also checks that describeView
 * reports the view's on-screen position and its laid-out size.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeTraverserTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void visitsChildrenInZOrderWhenAsked() {
        FrameLayout root = new FrameLayout(context);
        View high = new View(context);
        View low = new View(context);
        View middle = new View(context);
        high.setZ(2);
        middle.setZ(1);
        root.addView(high);
        root.addView(low);
        root.addView(middle);
        List<View> visited = new ArrayList<>();
        ViewTreeWalker walker = new ViewTreeWalker() {
            public void visitChild(View child, ViewNodeProcessor processor, JSONObject json, boolean ignoreActivity) {
                visited.add(child);
            }
        };
        ViewTreeTraverser traverser = new ViewTreeTraverser();
        // Children are added as high, low, middle. Without z ordering they come back in that
        // order; with z ordering they come back as low (0), middle (1), high (2). The leaf view
        // low adds nothing.
        traverser.traverseChildren(root, new JSONObject(), walker, false, false);
        traverser.traverseChildren(root, new JSONObject(), walker, true, false);
        traverser.traverseChildren(low, new JSONObject(), walker, true, false);
        assertEquals(Arrays.asList(high, low, middle, low, middle, high), visited);
    }

    @Test
    public void describesTheOnScreenRectangle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // Laid out from (5, 7) to (35, 27), the view is 30 wide and 20 high.
        view.layout(5, 7, 35, 27);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        JSONObject rect = new ViewTreeTraverser().describeView(view);
        // x and y must equal getLocationOnScreen; only x is pinned to 5, because y depends on
        // where the window places the content.
        assertEquals(at[0] + " " + at[1] + " 30 20", rect.getInt("x") + " " + rect.getInt("y") + " " + rect.getInt("width") + " " + rect.getInt("height"));
        assertEquals(5, at[0]);
        // A null view is described with a width of 0 instead of failing.
        assertEquals(0, new ViewTreeTraverser().describeView(null).getInt("width"));
    }
}
