/*
 * Interface declaring no methods; SessionWrapper holds one as its session.
 */
package app.core;

public interface SessionComponent {
}
