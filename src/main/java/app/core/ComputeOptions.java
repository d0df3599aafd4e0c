/*
 * Built from a value and a ComputeCallback; declares no members.
 */
package app.core;

public final class ComputeOptions {
    public ComputeOptions(Object value, ComputeCallback callback) {
    }
}
