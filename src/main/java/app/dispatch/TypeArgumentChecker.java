/*
 * Serves as a Consumer in two roles chosen by kind. Kinds 0 to 9 visit comments, array creation
 * levels or expressions with a stored traversal visitor and argument. Any other kind checks types:
 * it reports a problem against a stored node whenever a received type is primitive.
 */
package app.dispatch;

import ast.ArrayCreationLevel;
import ast.Node;

import comments.Comment;

import expr.Expression;

import java.util.function.Consumer;

import type.PrimitiveType;
import type.Type;

import app.validation.ProblemReporter;

public final class TypeArgumentChecker implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  /**
   * A TraversingVisitor for kinds 0 to 9, otherwise a ProblemReporter; the wrong object for the
   * kind throws ClassCastException in accept.
   */
  public final Object target;
  /**
   * Visitor argument for kinds 0 to 9, otherwise the node that problems are reported against.
   */
  public final Object argument;

  @Override
  public void accept(Object value) {
    // Kinds 0, 4, 6, 7, 8 and 9 visit comments and kinds 2, 3 and 5 visit expressions, all through
    // the element's own visit method.
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final ArrayCreationLevel level = (ArrayCreationLevel) value;
        visitor.getClass();
        // Null-checks the level so that a null does not reach the ArrayCreationLevel overload,
        // which is chosen at compile time from the cast.
        level.getClass();
        visitor.visit(level, arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        expr.visit(visitor, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        expr.visit(visitor, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        expr.visit(visitor, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 9: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      default: {
        final ProblemReporter reporter = (ProblemReporter) target;
        final Node element = (Node) argument;
        final Type paramType = (Type) value;
        // instanceof is false for null, so a null type is skipped without a report. A
        // PrimitiveType value triggers exactly one report against the stored element, and any
        // other Type triggers none, so each accept call reports at most once.
        if (paramType instanceof PrimitiveType) {
          reporter.report(element, "Type arguments may not be primitive.");
        }
      }
    }
  }

  /**
   * Kind is stored unchecked; passing 10 or more, or a negative value, selects the type check.
   */
  public TypeArgumentChecker(final int kind, final Object target, final Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
}
