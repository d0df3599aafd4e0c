/*
 * A class with no members; instances carry only Object's behaviour.
 */
package support;

public class Config {
}
