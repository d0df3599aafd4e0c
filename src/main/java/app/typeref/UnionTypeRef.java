/*
 * Class adding nothing to Object; it has no members.
 */
package app.typeref;

public class UnionTypeRef {
}
