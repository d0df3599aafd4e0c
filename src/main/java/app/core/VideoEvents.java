/*
 * Interface declaring no methods; implementors take on only this type.
 */
package app.core;

public interface VideoEvents {
}
