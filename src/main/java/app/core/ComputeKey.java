/*
 * Built from a RequestSpec, RequestContext and reference; declares no members.
 */
package app.core;

public final class ComputeKey {
    public ComputeKey(RequestSpec request, RequestContext context, Object ref) {
    }
}
