/*
 * A class with no members; instances carry only Object's behaviour.
 */
package legacyextra;

public class LegacyExtra {
}
