/*
 * Empty class with no fields or methods.
 */
package app.typeref;

public class ArrayTypeRef {
}
