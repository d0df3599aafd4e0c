/*
 * Enum with the single constant ANNOTATIONS, the property that layout elements store.
 */
package app.kinds;

public enum NodeProperty {
    ANNOTATIONS
}
