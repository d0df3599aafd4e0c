/*
 * Plain empty class; it neither extends Node nor adds members.
 */
package app.stmt;

public class IfStatement {
}
