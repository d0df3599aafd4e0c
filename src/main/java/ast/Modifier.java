/*
 * Node holding one keyword string, final and fixed at construction.
 */
package ast;

public class Modifier extends Node {
    public final String keyword;

    public Modifier(String keyword) {
        this.keyword = keyword;
    }
}
