/*
 * InstanceSource whose get narrows the return type to Map.
 */
package app.core;

import java.util.Map;

public interface MapFactory extends InstanceSource {
    Map get();
}
