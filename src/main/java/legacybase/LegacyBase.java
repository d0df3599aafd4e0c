/*
 * A class with no members; instances carry only Object's behaviour.
 */
package legacybase;

public class LegacyBase {
}
