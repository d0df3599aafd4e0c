/*
 * Element subclass with no fields or methods of its own.
 */
package app.layout;

public class NoneElement extends Element {
}
