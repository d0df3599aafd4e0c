/*
 * Three constants that each serve as both a TypeKind and a TypeCategory.
 */
package app.typesystem;

public enum TypeConstants implements TypeKind, TypeCategory {
    EMPTY,
    ERROR,
    WILDCARD
}
