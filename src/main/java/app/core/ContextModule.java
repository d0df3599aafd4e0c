/*
 * InstanceSource that additionally provides an Android Context on demand.
 */
package app.core;

import android.content.Context;

public interface ContextModule extends InstanceSource {
    Context provideContext();
}
