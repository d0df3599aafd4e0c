/*
 * Sorting shows the comparator's rule. Strings in its known list follow the order G, PG, T, MA,
 * and a string outside the list, X, sorts before all of them.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StringOrderComparatorTest {
    @Test
    public void ordersByTheListWithUnknownStringsFirst() {
        List<Object> ratings = new ArrayList<>(Arrays.asList("MA", "G", "X", "T", "PG"));
        ratings.sort(StringOrderComparator.INSTANCE);
        assertEquals(Arrays.asList("X", "G", "PG", "T", "MA"), ratings);
    }
}
