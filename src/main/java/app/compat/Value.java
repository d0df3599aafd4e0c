/*
 * An empty class used as the type of Range's bounds.
 */
package app.compat;

public class Value {
}
