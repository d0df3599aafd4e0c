/*
 * Read-only list over an array snapshot: E copies the collection through toArray, so later changes
 * to it don't show here, and AbstractList leaves add and set throwing
 * UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;

public final class ImmutableList extends AbstractList {
    private final Object[] elements;

    private ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableList E(Collection collection) {
        return new ImmutableList(collection.toArray());
    }

    @Override
    public Object get(int index) {
        // Out-of-range indexes fail with the array's own exception.
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
