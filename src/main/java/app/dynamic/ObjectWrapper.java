/*
 * Marks an Android IInterface subtype that adds no methods of its own.
 */
package app.dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
