/*
 * Packages a traversal visitor and its argument as a Consumer for visiting imports, annotations,
 * annotation member-value pairs, expressions and comments one at a time. The kind fixed at
 * construction picks the element class. Annotations, expressions and comments dispatch through
 * their own visit methods. Imports and member-value pairs go straight to the visitor's overload
 * for their class.
 */
package app.dispatch;

import ast.ImportDeclaration;

import comments.Comment;

import expr.AnnotationExpr;
import expr.Expression;
import expr.MemberValuePair;

import java.util.function.Consumer;

public final class NodeVisitConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  public final TraversingVisitor node;
  public final Object argument;

  @Override
  public void accept(Object value) {
    // Only kinds 1 to 4 differ. Kind 0, kinds 5 to 8 and any other value all take the comment
    // path, so a non-Comment value there throws ClassCastException.
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final ImportDeclaration importDecl = (ImportDeclaration) value;
        visitor.getClass();
        // Null check, so a missing import fails here instead of being handed to the
        // ImportDeclaration overload.
        importDecl.getClass();
        visitor.visit(importDecl, arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr annotation = (AnnotationExpr) value;
        visitor.getClass();
        annotation.visit(visitor, arg);
        break;
      }

      case 3: {
        // Declared as VoidNodeVisitor, so the MemberValuePair overload is picked from VoidNodeVisitor's
        // methods.
        final VoidNodeVisitor visitor = node;
        final Object arg = argument;
        final MemberValuePair pair = (MemberValuePair) value;
        visitor.getClass();
        // Same null check for the pair before the overload call.
        pair.getClass();
        visitor.visit(pair, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Expression expr = (Expression) value;
        visitor.getClass();
        // Runs the expression's own visit method, selected by its runtime class, so subclasses of
        // Expression need no casts here.
        expr.visit(visitor, arg);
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
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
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

  /**
   * Kind is not validated: any integer is accepted, and unknown values act as comment visits.
   */
  public NodeVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
