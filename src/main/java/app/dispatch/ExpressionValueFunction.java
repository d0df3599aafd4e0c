package app.dispatch;

import comments.Comment;

import java.util.function.Function;

public final class ExpressionValueFunction implements Function {
  public final int kind;

  @Override
  public Object apply(Object expr) {
    // Kind is ignored, so every instance returns the content of the Comment it receives.
    return switch (kind) {
      default -> ((Comment) expr).getContent();
    };
  }

  public ExpressionValueFunction(final int kind) {
    this.kind = kind;
  }
}
