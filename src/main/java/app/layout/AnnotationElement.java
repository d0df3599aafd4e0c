/*
 * Element subclass carrying no data; only its class sets it apart.
 */
package app.layout;

public class AnnotationElement extends Element {
}
