/*
 * Keeps a comment's text in a final field, which can be read directly or through getContent, and
 * makes every comment both an AST Node and an Attachment.
 */
package comments;

import app.extras.Attachment;

import ast.Node;

public abstract class Comment extends Node implements Attachment {
    public final String content;

    protected Comment(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
