/*
 * Declares a visitor with one method per syntax-tree node class. Each method takes the node and a
 * caller-supplied argument of type A and returns R. Declarations, statements, expressions,
 * literals, types, comments, module directives and support nodes such as modifiers and node lists
 * are all covered. Implementations decide what R and A mean, and Acceptor.accept takes such a
 * visitor.
 */
package app.dispatch;

import expr.NameExpr;
import expr.NullLiteralExpr;
import expr.RecordPatternExpr;
import expr.SingleMemberAnnotationExpr;
import expr.StringLiteralExpr;

import stmt.AssertStmt;

/**
 * Adding a node class means adding a method here, and every implementing class must then implement
 * it too.
 */
public interface NodeVisitor<R, A> {
  /**
   * Overloads are picked from the static type of the node argument. There is no overload for a
   * general node, expression, statement or comment type, so a caller holding only a base-class
   * reference cannot call visit directly.
   */
  R visit(final ast.CompilationUnit node, final A arg);

  R visit(final body.AnnotationDeclaration node, final A arg);

  R visit(final NullLiteralExpr node, final A arg);

  R visit(final stmt.SynchronizedStmt node, final A arg);

  R visit(final stmt.ReturnStmt node, final A arg);

  R visit(final expr.ObjectCreationExpr node, final A arg);

  R visit(final stmt.ExpressionStmt node, final A arg);

  R visit(final expr.ThisExpr node, final A arg);

  /**
   * Marker, normal and single-member annotations each get their own method; there is no method for
   * the AnnotationExpr base type that the consumers cast to.
   */
  R visit(final expr.MarkerAnnotationExpr node, final A arg);

  R visit(final ast.ImportDeclaration node, final A arg);

  R visit(final stmt.IfStmt node, final A arg);

  R visit(final stmt.CatchClause node, final A arg);

  R visit(final expr.EnclosedExpr node, final A arg);

  R visit(final expr.BooleanLiteralExpr node, final A arg);

  R visit(final expr.NormalAnnotationExpr node, final A arg);

  /**
   * This method and the next two have distinct names and take classes from the types package
   * rather than type, so overload resolution never selects them and callers must name them
   * explicitly.
   */
  R visitWildcard(final types.WildcardType node, final A arg);

  R visitEmpty(final types.EmptyType node, final A arg);

  R visitError(final types.ErrorType node, final A arg);

  R visit(final stmt.ThrowStmt node, final A arg);

  R visit(final expr.InstanceOfExpr node, final A arg);

  R visit(final type.IntersectionType node, final A arg);

  R visit(final expr.DoubleLiteralExpr node, final A arg);

  R visit(final expr.ConditionalExpr node, final A arg);

  R visit(final RecordPatternExpr node, final A arg);

  R visit(final expr.ClassExpr node, final A arg);

  R visit(final stmt.EmptyStmt node, final A arg);

  R visit(final stmt.ForStmt node, final A arg);

  R visit(final type.VoidType node, final A arg);

  R visit(final AssertStmt node, final A arg);

  R visit(final expr.TextBlockLiteralExpr node, final A arg);

  R visit(final expr.MemberValuePair node, final A arg);

  R visit(final modules.ModuleDeclaration node, final A arg);

  R visit(final StringLiteralExpr node, final A arg);

  R visit(final stmt.SwitchEntry node, final A arg);

  R visit(final stmt.LabeledStmt node, final A arg);

  R visit(final stmt.BreakStmt node, final A arg);

  /**
   * Exports, opens, provides, requires and uses directives each have a method, and the module
   * declaration holding them has its own method as well.
   */
  R visit(final modules.ModuleExportsDirective node, final A arg);

  R visit(final expr.ArrayCreationExpr node, final A arg);

  /**
   * Switch expressions and switch statements have separate methods, while SwitchEntry has a single
   * method of its own.
   */
  R visit(final expr.SwitchExpr node, final A arg);

  R visit(final expr.LongLiteralExpr node, final A arg);

  R visit(final type.PrimitiveType node, final A arg);

  R visit(final ast.Modifier node, final A arg);

  R visit(final expr.AssignExpr node, final A arg);

  R visit(final expr.TypeExpr node, final A arg);

  R visit(final stmt.BlockStmt node, final A arg);

  R visit(final stmt.ContinueStmt node, final A arg);

  R visit(final body.AnnotationMemberDeclaration node, final A arg);

  R visit(final body.ClassOrInterfaceDeclaration node, final A arg);

  R visit(final stmt.UnparsableStmt node, final A arg);

  R visit(final expr.BinaryExpr node, final A arg);

  R visit(final modules.ModuleUsesDirective node, final A arg);

  R visit(final body.ConstructorDeclaration node, final A arg);

  R visit(final type.TypeParameter node, final A arg);

  R visit(final type.ArrayType node, final A arg);

  /**
   * NodeList has its own visit method, so a whole list can be visited as one node as well as
   * element by element, as MemberVisitConsumer kind 0 does.
   */
  R visit(final ast.NodeList node, final A arg);

  R visit(final expr.ArrayInitializerExpr node, final A arg);

  R visit(final ast.PackageDeclaration node, final A arg);

  R visit(final expr.MethodCallExpr node, final A arg);

  R visit(final stmt.ForEachStmt node, final A arg);

  R visit(final expr.IntegerLiteralExpr node, final A arg);

  R visit(final expr.ArrayAccessExpr node, final A arg);

  R visit(final body.EnumConstantDeclaration node, final A arg);

  R visit(final body.EnumDeclaration node, final A arg);

  R visit(final expr.SimpleName node, final A arg);

  R visit(final stmt.ExplicitConstructorInvocationStmt node, final A arg);

  R visit(final body.FieldDeclaration node, final A arg);

  /**
   * Block, line and Javadoc comments each have their own method, so a visitor must handle all
   * three to see every comment.
   */
  R visit(final comments.BlockComment node, final A arg);

  R visit(final expr.LambdaExpr node, final A arg);

  R visit(final expr.CastExpr node, final A arg);

  R visit(final body.InitializerDeclaration node, final A arg);

  R visit(final body.VariableDeclarator node, final A arg);

  R visit(final stmt.LocalRecordDeclarationStmt node, final A arg);

  R visit(final stmt.TryStmt node, final A arg);

  R visit(final modules.ModuleProvidesDirective node, final A arg);

  R visit(final expr.TypePatternExpr node, final A arg);

  R visit(final expr.Name node, final A arg);

  R visit(final stmt.SwitchStmt node, final A arg);

  R visit(final expr.MethodReferenceExpr node, final A arg);

  R visit(final body.MethodDeclaration node, final A arg);

  R visit(final expr.UnaryExpr node, final A arg);

  R visit(final comments.LineComment node, final A arg);

  R visit(final modules.ModuleOpensDirective node, final A arg);

  R visit(final body.ReceiverParameter node, final A arg);

  R visit(final stmt.DoStmt node, final A arg);

  R visit(final type.UnionType node, final A arg);

  R visit(final expr.FieldAccessExpr node, final A arg);

  R visit(final modules.ModuleRequiresDirective node, final A arg);

  R visit(final stmt.WhileStmt node, final A arg);

  R visit(final type.ClassOrInterfaceType node, final A arg);

  R visit(final NameExpr node, final A arg);

  R visit(final type.VarType node, final A arg);

  R visit(final comments.JavadocComment node, final A arg);

  R visit(final body.Parameter node, final A arg);

  R visit(final expr.SuperExpr node, final A arg);

  R visit(final ast.ArrayCreationLevel node, final A arg);

  R visit(final stmt.LocalClassDeclarationStmt node, final A arg);

  R visit(final SingleMemberAnnotationExpr node, final A arg);

  R visit(final expr.CharLiteralExpr node, final A arg);

  /**
   * Methods here follow no grouping, so search by class name when adding or changing one.
   */
  R visit(final type.UnknownType node, final A arg);
}
