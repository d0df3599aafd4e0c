/*
 * Empty class with no fields, methods or declared superclass.
 */
package app.stmt;

public class ReturnStatement {
}
