/*
 * Single-method contract for objects that expose an explicit release step.
 */
package app.core;

public interface Releasable {
    void release();
}
