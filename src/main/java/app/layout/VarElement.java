/*
 * Element subclass with no fields; it stores nothing per instance.
 */
package app.layout;

public class VarElement extends Element {
}
