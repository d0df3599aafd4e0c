/*
 * Layout element with no fields; nothing beyond its type is stored.
 */
package app.layout;

public class BlankElement extends Element {
}
