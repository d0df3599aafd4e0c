/*
 * Marker interface; LangType's comparator orders types by this value's toString.
 */
package app.typesystem;

public interface TypeKind {
}
