/*
 * Element subclass that stores nothing at all.
 */
package app.layout;

public class SetElement extends Element {
}
