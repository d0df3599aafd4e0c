/*
 * Another marker interface with no methods to implement.
 */
package ads;

public interface Component {
}
