/*
 * A class with no members; instances carry only Object's behaviour.
 */
package queries;

public class Query {
}
