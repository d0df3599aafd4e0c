package app.layout;

/**
 * A piece of a node's printed layout.
 */
public abstract class Element {
}
