/*
 * Consumer that casts each received value to Comment and hands it to setComment on a fixed target
 * node.
 */
package app.dispatch;

import ast.Node;

import comments.Comment;

import expr.BooleanLiteralExpr;
import expr.MemberValuePair;
import expr.RecordPatternExpr;

import java.util.function.Consumer;

import modules.ModuleExportsDirective;

import stmt.ExpressionStmt;
import stmt.ForEachStmt;

import type.VoidType;
import types.WildcardType;

public final class ElementVisitDispatcher implements Consumer {
  // selects which node class the target is treated as
  public final int kind;
  public final Node target;

  @Override
  public void accept(Object value) {
    final Node node;

    // Each kind checks the target against one class by casting it and throws ClassCastException on
    // a mismatch; for example, kind 4 needs a VoidType. Any kind other than 0 to 6 expects a
    // ModuleExportsDirective.
    switch (kind) {
      case 0:
        node = (MemberValuePair) target;
        break;

      case 1:
        node = (ForEachStmt) target;
        break;

      case 2:
        node = (WildcardType) target;
        break;

      case 3:
        node = (ExpressionStmt) target;
        break;

      case 4:
        node = (VoidType) target;
        break;

      case 5:
        node = (RecordPatternExpr) target;
        break;

      case 6:
        node = (BooleanLiteralExpr) target;
        break;

      default:
        node = (ModuleExportsDirective) target;
    }

    // A value that is not a Comment throws ClassCastException before the target is changed.
    node.setComment((Comment) value);
  }

  public ElementVisitDispatcher(final int kind, final Node target) {
    this.kind = kind;
    this.target = target;
  }
}
