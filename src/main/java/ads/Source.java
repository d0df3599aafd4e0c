/*
 * A marker interface with no methods in this package, separate from app.compat.Source.
 */
package ads;

public interface Source {
}
