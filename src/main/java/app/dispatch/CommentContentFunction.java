/*
 * Function mapping a Comment to its content; any other argument throws ClassCastException, and
 * null throws NullPointerException.
 */
package app.dispatch;

import comments.Comment;

import java.util.function.Function;

public final class CommentContentFunction implements Function {
  public final int kind;

  @Override
  public Object apply(Object comment) {
    // Kind is ignored, so every instance returns the content of the Comment it receives.
    return switch (kind) {
      default -> ((Comment) comment).getContent();
    };
  }

  /**
   * kind is kept in a public final field for callers to read.
   */
  public CommentContentFunction(final int kind) {
    this.kind = kind;
  }
}
