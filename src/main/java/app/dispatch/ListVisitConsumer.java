/*
 * Wraps a traversal visitor and its argument as a Consumer for visiting list elements, with the
 * fixed kind choosing the element class: annotations, comments, switch entries, modifiers, catch
 * clauses or type patterns. Some kinds let the element dispatch through its own visit method.
 * Others call the visitor's overload for that class directly, and that overload is chosen at
 * compile time from the cast type.
 */
package app.dispatch;

import ast.Modifier;

import comments.Comment;

import expr.AnnotationExpr;
import expr.TypePatternExpr;

import java.util.function.Consumer;

import stmt.CatchClause;
import stmt.SwitchEntry;

public final class ListVisitConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  public final TraversingVisitor node;
  public final Object argument;

  @Override
  public void accept(Object value) {
    // Kinds 0 and 3 do the same thing, as do 1, 4 and 5, and 6 and 7; every kind above 8 or below
    // 0 expects a TypePatternExpr.
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr annotation = (AnnotationExpr) value;
        // Throws NullPointerException for a null visitor before anything is visited.
        visitor.getClass();
        annotation.visit(visitor, arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final SwitchEntry switchEntry = (SwitchEntry) value;
        visitor.getClass();
        // Null check on the element, so a null entry fails here instead of being passed into the
        // visitor by the direct overload call.
        switchEntry.getClass();
        // Runs the SwitchEntry overload whatever subclass the entry may have, because the overload
        // is chosen from the static type.
        visitor.visit(switchEntry, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr annotation = (AnnotationExpr) value;
        visitor.getClass();
        annotation.visit(visitor, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier modifier = (Modifier) value;
        visitor.getClass();
        modifier.getClass();
        visitor.visit(modifier, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier modifier = (Modifier) value;
        visitor.getClass();
        modifier.getClass();
        visitor.visit(modifier, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final CatchClause catchClause = (CatchClause) value;
        visitor.getClass();
        catchClause.getClass();
        visitor.visit(catchClause, arg);
        break;
      }

      // A value that is not a TypePatternExpr throws ClassCastException here.
      default: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final TypePatternExpr pattern = (TypePatternExpr) value;
        visitor.getClass();
        pattern.getClass();
        visitor.visit(pattern, arg);
      }
    }
  }

  public ListVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
