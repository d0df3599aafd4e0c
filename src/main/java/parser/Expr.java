/*
 * Wraps an expression's text in a final field that the constructor sets once.
 */
package parser;

public class Expr {
    public final String text;

    public Expr(String text) {
        this.text = text;
    }
}
