/*
 * Adapts into a Consumer either a traversal visitor with its argument, or a parse result with its
 * processor configuration. Kinds 0 to 9 visit comments, except kind 1, which sends a
 * ModuleDeclaration straight to the visitor's ModuleDeclaration overload. Every other kind,
 * negative ones included, forwards the received node with the stored result and configuration to
 * ProcessorConfig.notifyStart.
 */
package app.dispatch;

import ast.Node;

import comments.Comment;

import app.compat.ParseResult;
import app.compat.ProcessorConfig;

import java.util.function.Consumer;

import modules.ModuleDeclaration;

/**
 * For kinds 0 to 9, target and argument are a visitor and its argument. For every other kind they
 * are a ParseResult and its ProcessorConfig.
 */
public final class ResultTransferConsumer implements Consumer {
  // selects which of the bundled callbacks this instance runs
  public final int kind;
  /**
   * Cast to TraversingVisitor for kinds 0 to 9 and to ParseResult otherwise, so a mismatch with
   * the kind throws ClassCastException on the first accept call, not at construction.
   */
  public final Object target;
  public final Object argument;

  @Override
  public void accept(Object value) {
    switch (kind) {
      case 0: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        // Kinds 0 and 2 to 9 all run this same comment visit through the comment's own visit
        // method.
        comment.visit(visitor, arg);
        break;
      }

      case 1: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final ModuleDeclaration module = (ModuleDeclaration) value;
        visitor.getClass();
        // Null check on the module, so a null fails here rather than inside the ModuleDeclaration
        // overload, which is chosen at compile time.
        module.getClass();
        visitor.visit(module, arg);
        break;
      }

      case 2: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 3: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 4: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 5: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 6: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 7: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 8: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      case 9: {
        final TraversingVisitor visitor = (TraversingVisitor) target;
        final Object arg = argument;
        final Comment comment = (Comment) value;
        visitor.getClass();
        comment.visit(visitor, arg);
        break;
      }

      // Reached for any kind above 9 or below 0. For example, kind 10 with a ParseResult target
      // and a ProcessorConfig argument calls notifyStart once per received value, with the value
      // cast to Node.
      default:
        ProcessorConfig.notifyStart((ParseResult) target, (ProcessorConfig) argument, (Node) value);
    }
  }

  /**
   * Unlike the visitor-only consumers, the kind comes first here and target and argument are typed
   * Object, so nothing is checked until accept runs.
   */
  public ResultTransferConsumer(final int kind, final Object target,
      final Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
}
