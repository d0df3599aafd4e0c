/*
 * Class declaring no members; instances carry no state.
 */
package app.typeref;

public class BoundedTypeRef {
}
