/*
 * Empty interface declaring no methods; it acts only as a type.
 */
package app.core;

public interface HandlerConfig {
}
