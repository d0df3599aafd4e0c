/*
 * Marker interface for view visitors; ViewTreeWalker implements it.
 */
package app.core;

public interface ViewVisitor {
}
