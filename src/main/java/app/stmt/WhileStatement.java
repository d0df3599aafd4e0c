/*
 * Class with no members beyond those inherited from Object.
 */
package app.stmt;

public class WhileStatement {
}
