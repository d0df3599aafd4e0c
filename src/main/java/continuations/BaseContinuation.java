/*
 * A class with no members; instances carry only Object's behaviour.
 */
package continuations;

public class BaseContinuation {
}
