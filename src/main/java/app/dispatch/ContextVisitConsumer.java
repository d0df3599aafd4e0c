/*
 * Adapts a traversal visitor and its argument into a Consumer so that elements of a collection can
 * each be visited with them. The kind number fixed at construction picks how the incoming value is
 * cast: annotations, body declarations, module directives, expressions or comments, and every
 * unknown kind is treated as a comment. Each branch then calls the element's own visit method, so
 * the method that runs depends on the element's runtime class.
 */
package app.dispatch;

import body.BodyDeclaration;

import comments.Comment;

import expr.AnnotationExpr;
import expr.Expression;

import java.util.function.Consumer;

import modules.ModuleDirective;

public final class ContextVisitConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  /**
   * Visitor passed to every element; if it is null, every accept call throws NullPointerException.
   */
  public final TraversingVisitor node;
  public final Object argument;

  @Override
  public void accept(Object value) {
    // Kinds 2, 3, 6 and 8 behave exactly like the default branch, and so does any kind outside 0
    // to 8, negative ones included.
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        // A value of another class throws ClassCastException here; a null value casts fine and
        // then fails on the visit call.
        final AnnotationExpr annotation = (AnnotationExpr) value;
        // Called only for the NullPointerException it throws on a null visitor, so that failure
        // comes before the element is visited.
        visitor.getClass();
        annotation.visit(visitor, arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final BodyDeclaration member = (BodyDeclaration) value;
        visitor.getClass();
        member.visit(visitor, arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final ModuleDirective directive = (ModuleDirective) value;
        visitor.getClass();
        directive.visit(visitor, arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        expr.visit(visitor, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        expr.visit(visitor, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      default: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
      }
    }
  }

  public ContextVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
