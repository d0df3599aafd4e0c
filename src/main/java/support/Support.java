/*
 * A static apply that takes a Key, a Query and a Config; the class holds no state.
 */
package support;

import items.Key;
import queries.Query;

/**
 * No file says what applying a query under a key does, so apply changes nothing.
 */
public class Support {
    public static void apply(Key key, Query query, Config config) {
    }
}
