/*
 * Plain empty class with only the default constructor.
 */
package app.typeref;

public class TupleTypeRef {
}
