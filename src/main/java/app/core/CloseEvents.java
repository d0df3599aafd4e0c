/*
 * Empty interface declaring nothing, so it acts as a type.
 */
package app.core;

public interface CloseEvents {
}
