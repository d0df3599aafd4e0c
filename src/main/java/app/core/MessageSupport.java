/*
 * Appends every element of an Iterable to a List in iteration order.
 */
package app.core;

import java.util.List;

public final class MessageSupport {
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(value);
        }
    }
}
