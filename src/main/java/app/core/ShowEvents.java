/*
 * Empty marker interface declaring no methods of its own.
 */
package app.core;

public interface ShowEvents {
}
