/*
 * Turns a traversal visitor and its argument into a Consumer over class members and their parts:
 * nested lists, comments, statements, annotations, modifiers, parameters and variable declarators.
 * The kind set in the constructor selects the element class. Kind 0 is the only branch that
 * recurses: it expects a NodeList and feeds its elements back through this class with kind 9.
 */
package app.dispatch;

import ast.Modifier;
import ast.NodeList;

import body.Parameter;
import body.VariableDeclarator;

import comments.Comment;

import expr.AnnotationExpr;

import java.util.function.Consumer;

import stmt.Statement;

public final class MemberVisitConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  public final TraversingVisitor node;
  public final Object argument;

  @Override
  public void accept(Object value) {
    // Kinds 1, 2 and 9 take the comment branch, as does every kind outside 0 to 8; kinds 5 and 8
    // both visit a Modifier.
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final NodeList list = (NodeList) value;
        // The visitor is null-checked before the list is walked. Only one kind-9 consumer is made
        // per list, and it receives all of that list's elements; because kind 9 is the default
        // branch, each element must be a Comment or a ClassCastException is thrown.
        visitor.getClass();
        // Each list element goes to a new MemberVisitConsumer built with the same visitor and
        // argument and kind 9. A null list throws NullPointerException here.
        list.forEach(new MemberVisitConsumer(visitor, arg, 9));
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
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Statement stmt = (Statement) value;
        visitor.getClass();
        // The statement's own visit method runs, chosen by its runtime class.
        stmt.visit(visitor, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr annotation = (AnnotationExpr) value;
        visitor.getClass();
        annotation.visit(visitor, arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier modifier = (Modifier) value;
        visitor.getClass();
        // Null-checks the modifier so that a null never reaches the Modifier overload, which is
        // chosen at compile time from the cast.
        modifier.getClass();
        visitor.visit(modifier, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Parameter parameter = (Parameter) value;
        visitor.getClass();
        parameter.getClass();
        visitor.visit(parameter, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final VariableDeclarator declarator = (VariableDeclarator) value;
        visitor.getClass();
        declarator.getClass();
        visitor.visit(declarator, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier modifier = (Modifier) value;
        visitor.getClass();
        modifier.getClass();
        visitor.visit(modifier, arg);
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
   * Argument order is visitor, argument, kind, matching the recursive construction in kind 0.
   */
  public MemberVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
