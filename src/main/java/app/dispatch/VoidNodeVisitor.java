/*
 * Declares a second visitor contract over node classes from the body, comments, expr, modules,
 * stmt, ast and types packages rather than app. Each method takes a node and a context arg of type
 * A and returns nothing. A visitor must therefore keep its results in its own fields or in arg.
 * Most methods are overloads named visit, chosen by the node's static class. The three
 * types-package classes instead get separately named methods.
 */
package app.dispatch;

/**
 * One overload per node class that visits itself or is visited directly; nothing is returned.
 */
public interface VoidNodeVisitor<A> {
    /**
     * final on an interface method's parameters binds nothing: an implementing method may declare
     * them with or without final.
     */
    void visit(final body.AnnotationDeclaration node, final A arg);

    void visit(final body.AnnotationMemberDeclaration node, final A arg);

    void visit(final body.ClassOrInterfaceDeclaration node, final A arg);

    void visit(final body.ConstructorDeclaration node, final A arg);

    void visit(final body.EnumConstantDeclaration node, final A arg);

    void visit(final body.EnumDeclaration node, final A arg);

    /**
     * body.FieldDeclaration is a different class from app.decl.FieldDeclaration in
     * VisitableVisitor. Similar names across the two visitor interfaces never refer to the same
     * node.
     */
    void visit(final body.FieldDeclaration node, final A arg);

    void visit(final body.InitializerDeclaration node, final A arg);

    void visit(final body.MethodDeclaration node, final A arg);

    void visit(final comments.BlockComment node, final A arg);

    void visit(final comments.JavadocComment node, final A arg);

    void visit(final comments.LineComment node, final A arg);

    void visit(final expr.MarkerAnnotationExpr node, final A arg);

    void visit(final expr.NormalAnnotationExpr node, final A arg);

    void visit(final expr.SingleMemberAnnotationExpr node, final A arg);

    void visit(final expr.ArrayAccessExpr node, final A arg);

    void visit(final expr.ArrayCreationExpr node, final A arg);

    void visit(final expr.ArrayInitializerExpr node, final A arg);

    void visit(final expr.AssignExpr node, final A arg);

    void visit(final expr.BinaryExpr node, final A arg);

    void visit(final expr.BooleanLiteralExpr node, final A arg);

    void visit(final expr.CastExpr node, final A arg);

    void visit(final expr.CharLiteralExpr node, final A arg);

    void visit(final expr.ClassExpr node, final A arg);

    void visit(final expr.ConditionalExpr node, final A arg);

    void visit(final expr.DoubleLiteralExpr node, final A arg);

    void visit(final expr.EnclosedExpr node, final A arg);

    void visit(final expr.FieldAccessExpr node, final A arg);

    void visit(final expr.InstanceOfExpr node, final A arg);

    void visit(final expr.IntegerLiteralExpr node, final A arg);

    void visit(final expr.LambdaExpr node, final A arg);

    void visit(final expr.LongLiteralExpr node, final A arg);

    void visit(final expr.MethodCallExpr node, final A arg);

    void visit(final expr.MethodReferenceExpr node, final A arg);

    void visit(final expr.NameExpr node, final A arg);

    void visit(final expr.NullLiteralExpr node, final A arg);

    void visit(final expr.ObjectCreationExpr node, final A arg);

    void visit(final expr.RecordPatternExpr node, final A arg);

    void visit(final expr.StringLiteralExpr node, final A arg);

    void visit(final expr.SuperExpr node, final A arg);

    void visit(final expr.SwitchExpr node, final A arg);

    void visit(final expr.TextBlockLiteralExpr node, final A arg);

    void visit(final expr.ThisExpr node, final A arg);

    void visit(final expr.TypeExpr node, final A arg);

    void visit(final expr.TypePatternExpr node, final A arg);

    void visit(final expr.UnaryExpr node, final A arg);

    void visit(final modules.ModuleExportsDirective node, final A arg);

    void visit(final modules.ModuleOpensDirective node, final A arg);

    void visit(final modules.ModuleProvidesDirective node, final A arg);

    void visit(final modules.ModuleRequiresDirective node, final A arg);

    void visit(final modules.ModuleUsesDirective node, final A arg);

    void visit(final stmt.AssertStmt node, final A arg);

    void visit(final stmt.BlockStmt node, final A arg);

    void visit(final stmt.BreakStmt node, final A arg);

    void visit(final stmt.ContinueStmt node, final A arg);

    void visit(final stmt.DoStmt node, final A arg);

    void visit(final stmt.EmptyStmt node, final A arg);

    void visit(final stmt.ExplicitConstructorInvocationStmt node, final A arg);

    void visit(final stmt.ExpressionStmt node, final A arg);

    void visit(final stmt.ForEachStmt node, final A arg);

    void visit(final stmt.ForStmt node, final A arg);

    void visit(final stmt.IfStmt node, final A arg);

    void visit(final stmt.LabeledStmt node, final A arg);

    void visit(final stmt.LocalClassDeclarationStmt node, final A arg);

    void visit(final stmt.LocalRecordDeclarationStmt node, final A arg);

    void visit(final stmt.ReturnStmt node, final A arg);

    void visit(final stmt.SwitchStmt node, final A arg);

    void visit(final stmt.SynchronizedStmt node, final A arg);

    void visit(final stmt.ThrowStmt node, final A arg);

    void visit(final stmt.TryStmt node, final A arg);

    void visit(final stmt.UnparsableStmt node, final A arg);

    void visit(final stmt.WhileStmt node, final A arg);

    /**
     * Parts of statements such as SwitchEntry and CatchClause get overloads of their own, as do
     * ast.Modifier, ast.ImportDeclaration and ast.ArrayCreationLevel below. A visitor can
     * therefore treat each of them as a separate node.
     */
    void visit(final stmt.SwitchEntry node, final A arg);

    void visit(final ast.Modifier node, final A arg);

    void visit(final stmt.CatchClause node, final A arg);

    void visit(final ast.ImportDeclaration node, final A arg);

    void visit(final body.Parameter node, final A arg);

    void visit(final body.VariableDeclarator node, final A arg);

    void visit(final modules.ModuleDeclaration node, final A arg);

    void visit(final ast.ArrayCreationLevel node, final A arg);

    void visit(final expr.MemberValuePair node, final A arg);

    /**
     * Because of the distinct names, a caller holding a types.EmptyType must call visitEmpty
     * explicitly. Calling visit with one finds no matching overload in this interface.
     */
    void visitEmpty(final types.EmptyType node, final A arg);

    void visitError(final types.ErrorType node, final A arg);

    void visitWildcard(final types.WildcardType node, final A arg);
}
