/*
 * Element subclass with no state or methods of its own.
 */
package app.layout;

public class CaseElement extends Element {
}
