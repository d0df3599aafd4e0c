/*
 * Supplies an object on each get call, typed only as Object.
 */
package app.core;

public interface InstanceSource {
    Object get();
}
