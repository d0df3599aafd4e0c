/*
 * Layout element holding no fields; an instance carries only its class.
 */
package app.layout;

public class EmptyElement extends Element {
}
