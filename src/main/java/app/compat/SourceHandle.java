/*
 * An empty class holding no state or behaviour.
 */
package app.compat;

public class SourceHandle {
}
