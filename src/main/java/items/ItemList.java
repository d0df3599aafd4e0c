/*
 * A raw ArrayList subclass that adds nothing, so it accepts elements of any type.
 */
package items;

import java.util.ArrayList;

public class ItemList extends ArrayList {
}
