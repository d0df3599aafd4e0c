/*
 * Method-less marker interface; implementing it only declares the type.
 */
package app.core;

public interface MetadataEvents {
}
