package app.dispatch;

import ast.Node;

import body.ReceiverParameter;

import comments.Comment;
import comments.LineComment;

import expr.TextBlockLiteralExpr;
import expr.TypePatternExpr;

import java.util.function.Consumer;

import modules.ModuleUsesDirective;

import stmt.CatchClause;
import stmt.UnparsableStmt;

import type.VarType;

/**
 * Attaches the accepted Comment to target. Kind only decides which node class target is checked
 * against.
 */
public final class ElementVisitDispatch implements Consumer {
  // selects which node class the target is treated as
  public final int kind;
  public final Node target;

  @Override
  public void accept(Object value) {
    final Node visitor;

    switch (kind) {
      case 0:
        // The cast only checks the runtime class and throws ClassCastException on a mismatch.
        visitor = (CatchClause) target;
        break;

      case 1:
        visitor = (UnparsableStmt) target;
        break;

      case 2:
        visitor = (TextBlockLiteralExpr) target;
        break;

      case 3:
        visitor = (ReceiverParameter) target;
        break;

      case 4:
        visitor = (ModuleUsesDirective) target;
        break;

      case 5:
        visitor = (LineComment) target;
        break;

      case 6:
        visitor = (VarType) target;
        break;

      // Any kind above 6, or a negative one, expects a TypePatternExpr.
      default:
        visitor = (TypePatternExpr) target;
    }

    visitor.setComment((Comment) value);
  }

  public ElementVisitDispatch(final int kind, final Node target) {
    this.kind = kind;
    this.target = target;
  }
}
