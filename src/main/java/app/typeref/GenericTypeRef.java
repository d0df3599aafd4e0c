/*
 * Empty class; it adds nothing to Object.
 */
package app.typeref;

public class GenericTypeRef {
}
