/*
 * Marker interface; NodeChecks.accepts takes one and returns true for it.
 */
package app.nodes;

public interface SourceElement {
}
