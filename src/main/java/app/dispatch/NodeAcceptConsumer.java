/*
 * Consumer that sets the received value as the comment of one fixed target node.
 */
package app.dispatch;

import ast.Node;

import body.AnnotationMemberDeclaration;
import body.MethodDeclaration;

import comments.Comment;

import expr.ArrayAccessExpr;
import expr.FieldAccessExpr;
import expr.SimpleName;

import java.util.function.Consumer;

import stmt.ForStmt;

import type.PrimitiveType;
import type.UnionType;

public final class NodeAcceptConsumer implements Consumer {
  // selects which node class the target is treated as
  public final int kind;
  public final Node target;

  @Override
  public void accept(Object value) {
    final Node ref;

    // Casting by kind checks the target's class and throws ClassCastException on a mismatch, for
    // example kind 1 with a target that is not a MethodDeclaration; kinds other than 0 to 6 expect
    // a ForStmt.
    switch (kind) {
      case 0:
        ref = (FieldAccessExpr) target;
        break;

      case 1:
        ref = (MethodDeclaration) target;
        break;

      case 2:
        ref = (AnnotationMemberDeclaration) target;
        break;

      case 3:
        ref = (SimpleName) target;
        break;

      case 4:
        ref = (UnionType) target;
        break;

      case 5:
        ref = (PrimitiveType) target;
        break;

      case 6:
        ref = (ArrayAccessExpr) target;
        break;

      default:
        ref = (ForStmt) target;
    }

    // A null value reaches setComment unchanged, because casting null never fails.
    ref.setComment((Comment) value);
  }

  public NodeAcceptConsumer(final int kind, final Node target) {
    this.kind = kind;
    this.target = target;
  }
}
