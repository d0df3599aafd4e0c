/*
 * A marker interface with no methods, passed to ContextBinder.bind.
 */
package ads;

public interface BindCallback {
}
