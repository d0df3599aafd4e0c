/*
 * ViewVisitor callback taking each child view with the processor, its JSON node and the activity
 * flag.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks a view tree: a processor hands it each child it finds.
 */
public class ViewTreeWalker implements ViewVisitor {
    public void visitChild(View child, ViewNodeProcessor processor, JSONObject json, boolean ignoreActivity) {
    }
}
