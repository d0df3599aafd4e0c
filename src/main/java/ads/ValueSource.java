/*
 * Supplies an untyped Object on each get call.
 */
package ads;

public interface ValueSource {
    Object get();
}
