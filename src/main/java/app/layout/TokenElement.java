/*
 * Layout element holding an int token and optional text, both final.
 */
package app.layout;

public class TokenElement extends Element {
    public final int token;
    public final String text;

    /**
     * Leaves text null.
     */
    public TokenElement(int token) {
        this(token, null);
    }

    public TokenElement(int token, String text) {
        this.token = token;
        this.text = text;
    }
}
