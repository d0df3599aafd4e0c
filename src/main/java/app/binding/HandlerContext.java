/*
 * An empty class passed as the second argument to RangeHandler actions.
 */
package app.binding;

public class HandlerContext {
}
