/*
 * InstanceSource subtype that adds no methods of its own.
 */
package app.core;

public interface InstanceFactory extends InstanceSource {
}
