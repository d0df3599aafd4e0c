/*
 * A marker interface with no methods to implement.
 */
package ads;

public interface Payload {
}
