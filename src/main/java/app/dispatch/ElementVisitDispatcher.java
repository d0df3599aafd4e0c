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

/**
 * Attaches the accepted Comment to target. Kind only picks which node class target must be, and a
 * mismatch throws ClassCastException.
 */
public final class ElementVisitDispatcher implements Consumer {
  // selects which node class the target is treated as
  public final int kind;
  public final Node target;

  @Override
  public void accept(Object value) {
    final Node visitor;

    switch (kind) {
      case 0:
        visitor = (MemberValuePair) target;
        break;

      case 1:
        visitor = (ForEachStmt) target;
        break;

      case 2:
        visitor = (WildcardType) target;
        break;

      case 3:
        visitor = (ExpressionStmt) target;
        break;

      case 4:
        visitor = (VoidType) target;
        break;

      case 5:
        visitor = (RecordPatternExpr) target;
        break;

      case 6:
        visitor = (BooleanLiteralExpr) target;
        break;

      // Kinds above 6 and negative kinds all expect a ModuleExportsDirective.
      default:
        visitor = (ModuleExportsDirective) target;
    }

    // A null target passes the cast and then fails here with NullPointerException.
    visitor.setComment((Comment) value);
  }

  public ElementVisitDispatcher(final int kind, final Node target) {
    this.kind = kind;
    this.target = target;
  }
}
