/*
 * Maps one object to another through apply.
 */
package app.core;

public interface ValueMapper {
    Object apply(Object value);
}
