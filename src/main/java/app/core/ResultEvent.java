/*
 * Marker interface for result events; it declares no methods.
 */
package app.core;

public interface ResultEvent {
}
