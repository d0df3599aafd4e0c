/*
 * Growable array list whose first size slots are live; add shifts the tail one place right and
 * grows the array when it is full.
 */
package app.core;

import java.util.Arrays;

public final class ArrayMessageList extends MutableItemList {
    public static final ArrayMessageList EMPTY = new ArrayMessageList(new Object[0], 0);
    public Object[] elements;
    public int size;

    static {
        // Freezing the shared EMPTY makes add on it throw, instead of growing the one instance all
        // its users hold.
        EMPTY.isMutable = false;
    }

    public ArrayMessageList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (size == elements.length) {
            // Grows to size*3/2+1: 0 slots become 1 and 4 become 7, so even a full empty array
            // grows.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }
}
