/*
 * InstanceSource whose get returns a raw Set supplied by the implementation.
 */
package app.core;

import java.util.Set;

public interface SetFactory extends InstanceSource {
    Set get();
}
