/*
 * Empty class with only the implicit no-argument constructor.
 */
package app.typeref;

public class VoidTypeRef {
}
