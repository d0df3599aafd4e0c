/*
 * Takes an Android Context and returns nothing.
 */
package ads;

import android.content.Context;

public interface ContextConsumer {
    void accept(Context context);
}
