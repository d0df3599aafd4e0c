package app.dispatch;

import ast.Modifier;
import ast.NodeList;

import body.Parameter;
import body.VariableDeclarator;

import comments.Comment;

import expr.AnnotationExpr;

import java.util.function.Consumer;

import stmt.Statement;

/**
 * Callbacks chosen by kind, sharing one visitor and argument. A value of the wrong class for its
 * kind throws ClassCastException.
 */
public final class MemberVisitConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  public final TraversingVisitor node;
  public final Object argument;

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final NodeList decl = (NodeList) value;
        visitor.getClass();
        // Each list element goes to a new MemberVisitConsumer built with the same visitor and
        // argument and kind 9. A null list throws NullPointerException here.
        decl.forEach(new MemberVisitConsumer(visitor, arg, 9));
        break;
      }

      case 1: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment arg0 = (Comment) value;
        visitor.getClass();
        arg0.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment formalParam = (Comment) value;
        visitor.getClass();
        formalParam.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Statement arg0 = (Statement) value;
        visitor.getClass();
        arg0.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr expr = (AnnotationExpr) value;
        visitor.getClass();
        expr.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier variableDecl = (Modifier) value;
        visitor.getClass();
        // Checks for null before the Modifier overload is called. Kind 8 does the same.
        variableDecl.getClass();
        visitor.visit(variableDecl, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Parameter expr = (Parameter) value;
        visitor.getClass();
        expr.getClass();
        visitor.visit(expr, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final VariableDeclarator expr = (VariableDeclarator) value;
        visitor.getClass();
        expr.getClass();
        visitor.visit(expr, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier expr = (Modifier) value;
        visitor.getClass();
        expr.getClass();
        visitor.visit(expr, arg);
        break;
      }

      // Any kind outside 0 to 8 visits the value as a Comment, as kinds 1 and 2 do.
      default: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment arg0 = (Comment) value;
        visitor.getClass();
        arg0.visit((TraversingVisitor) visitor, (Object) arg);
      }
    }
  }

  public MemberVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
