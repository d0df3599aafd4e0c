/*
 * Plain class, not a Node, with no fields or methods.
 */
package app.stmt;

public class Block {
}
