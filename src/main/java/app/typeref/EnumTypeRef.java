/*
 * Plain class with no fields, methods or declared superclass.
 */
package app.typeref;

public class EnumTypeRef {
}
