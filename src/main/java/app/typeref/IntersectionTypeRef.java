/*
 * Empty class with no state and no behavior.
 */
package app.typeref;

public class IntersectionTypeRef {
}
