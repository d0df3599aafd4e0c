/*
 * Marker interface with no methods; implementors share only this type.
 */
package app.core;

public interface ProtoEntity {
}
