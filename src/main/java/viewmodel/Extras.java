/*
 * Base for the extras handed to view-model creation, with a shared instance that has no entries.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory when it creates a view model.
 */
public abstract class Extras {
    /**
     * Package-private and insertion-ordered, so entries iterate in the order they were put.
     */
    final Map<Object, Object> map = new LinkedHashMap<>();

    /**
     * Extras with no entries.
     */
    public static final class Empty extends Extras {
        public static final Empty INSTANCE = new Empty();
    }
}
