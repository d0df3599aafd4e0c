/*
 * One-method interface, so a lambda from View to boolean can implement it.
 */
package commands;

import android.view.View;

/**
 * A command run on a view; perform reports whether it was handled.
 */
public interface ViewCommand {
    boolean perform(View view);
}
