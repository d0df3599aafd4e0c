/*
 * A class with no members; instances carry only Object's behaviour.
 */
package items;

public class Key {
}
