/*
 * Empty class declaring no fields or methods.
 */
package app.typeref;

public class NamedTypeRef {
}
