/*
 * Singleton comparator that orders strings by their position in SortOrder.ORDER.
 */
package ads;

import app.config.SortOrder;

import java.util.Comparator;
import java.util.List;

/**
 * 按 {@link SortOrder#ORDER} 中预定义的先后顺序比较两个字符串，
 * 而不是按字母顺序。
 */

public final class StringOrderComparator implements Comparator<Object> {

    public static final StringOrderComparator INSTANCE;

    static {
        INSTANCE = new StringOrderComparator();
    }

    @Override
    public final int compare(Object value1, Object value2) {
        List<String> order = SortOrder.ORDER;
        // Returns the difference of the indexes, so indexes 2 and 5 give -3. A string absent from
        // the list gets -1 and sorts before every listed one. A non-String argument throws
        // ClassCastException.
        return order.indexOf(((String) value1)) - order.indexOf(((String) value2));
    }
}
