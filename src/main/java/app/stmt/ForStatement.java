/*
 * Class declaring no members; instances carry no state.
 */
package app.stmt;

public class ForStatement {
}
