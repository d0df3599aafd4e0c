/*
 * Interface exposing one object through value(), chosen by each implementation.
 */
package app.core;

public interface TargetInfo {
    Object value();
}
