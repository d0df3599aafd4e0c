/*
 * Consumer that stores each received comment on one fixed node by calling setComment on it.
 */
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

public final class ElementVisitDispatch implements Consumer {
  // selects which node class the target is treated as
  public final int kind;
  public final Node target;

  @Override
  public void accept(Object value) {
    final Node node;

    // The kind only picks a cast of the target, which throws ClassCastException when the target is
    // not that class; setComment is the same call in every case. Kinds outside 0 to 6 expect a
    // TypePatternExpr.
    switch (kind) {
      case 0:
        node = (CatchClause) target;
        break;

      case 1:
        node = (UnparsableStmt) target;
        break;

      case 2:
        node = (TextBlockLiteralExpr) target;
        break;

      case 3:
        node = (ReceiverParameter) target;
        break;

      case 4:
        node = (ModuleUsesDirective) target;
        break;

      case 5:
        node = (LineComment) target;
        break;

      case 6:
        node = (VarType) target;
        break;

      default:
        node = (TypePatternExpr) target;
    }

    // A null value casts without error, so null is passed on to setComment.
    node.setComment((Comment) value);
  }

  public ElementVisitDispatch(final int kind, final Node target) {
    this.kind = kind;
    this.target = target;
  }
}
