/*
 * Class declaring no fields or methods of its own.
 */
package app.typeref;

public class ReferenceTypeRef {
}
