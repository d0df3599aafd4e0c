package app.dispatch;

import ast.Modifier;

import comments.Comment;

import expr.AnnotationExpr;
import expr.TypePatternExpr;

import java.util.function.Consumer;

import stmt.CatchClause;
import stmt.SwitchEntry;

/**
 * Callbacks chosen by kind. Kinds 0, 1, 3, 4 and 5 let the value visit itself. Kinds 2, 6, 7, 8
 * and all others call the visitor directly on the declared type of the value.
 */
public final class ListVisitConsumer implements Consumer {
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
        final AnnotationExpr stmt = (AnnotationExpr) value;
        visitor.getClass();
        stmt.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment typeDecl = (Comment) value;
        visitor.getClass();
        typeDecl.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final SwitchEntry switchEntry = (SwitchEntry) value;
        visitor.getClass();
        switchEntry.getClass();
        // The SwitchEntry overload is chosen from the declared type of the value.
        visitor.visit(switchEntry, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final AnnotationExpr stmt = (AnnotationExpr) value;
        visitor.getClass();
        stmt.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment typeDecl = (Comment) value;
        visitor.getClass();
        typeDecl.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Comment typeDecl = (Comment) value;
        visitor.getClass();
        typeDecl.visit((TraversingVisitor) visitor, (Object) arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final Modifier expr = (Modifier) value;
        visitor.getClass();
        // The null check comes before the call, so the Modifier overload never receives null.
        expr.getClass();
        visitor.visit(expr, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        // Kind 7 repeats kind 6 exactly.
        final Modifier expr = (Modifier) value;
        visitor.getClass();
        expr.getClass();
        visitor.visit(expr, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final CatchClause resource = (CatchClause) value;
        visitor.getClass();
        resource.getClass();
        visitor.visit(resource, arg);
        break;
      }

      // Any kind outside 0 to 8 expects a TypePatternExpr.
      default: {
        final TraversingVisitor visitor = node;
        final Object arg = argument;
        final TypePatternExpr stmt = (TypePatternExpr) value;
        visitor.getClass();
        stmt.getClass();
        visitor.visit(stmt, arg);
      }
    }
  }

  public ListVisitConsumer(final TraversingVisitor node, final Object argument, final int kind) {
    this.kind = kind;
    this.node = node;
    this.argument = argument;
  }
}
