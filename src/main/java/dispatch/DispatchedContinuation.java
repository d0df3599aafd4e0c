/*
 * A class with no members; instances carry only Object's behaviour.
 */
package dispatch;

public class DispatchedContinuation {
}
