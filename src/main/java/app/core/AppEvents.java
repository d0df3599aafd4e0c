/*
 * Empty interface declaring no methods, so it serves as a type.
 */
package app.core;

public interface AppEvents {
}
