/*
 * Built from a ComputeSource, RequestSpec and RequestContext; declares no members.
 */
package app.core;

public final class ComputeCallback {
    public ComputeCallback(ComputeSource source, RequestSpec request, RequestContext context) {
    }
}
