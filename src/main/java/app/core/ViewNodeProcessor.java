/*
 * Describes a view as JSON and feeds its children to a ViewVisitor, with sorting and activity
 * flags.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

public interface ViewNodeProcessor {
    void traverseChildren(View view, JSONObject json, ViewVisitor visitor, boolean sortByElevation, boolean ignoreActivity);

    JSONObject describeView(View view);
}
