/*
 * Every VoidNodeVisitor overload here has an empty body: none calls another or reads arg, so
 * visiting any node stops at that node. A subclass that wants nested nodes must reach them itself.
 * Since every method returns void, results can leave only through subclass state or a mutable arg.
 */
package app.dispatch;

/**
 * A VoidNodeVisitor whose overloads do nothing; a caller overrides the ones it needs.
 */
public class TraversingVisitor implements VoidNodeVisitor<Object> {
    /**
     * Type-level declaration overloads start here; each is independent, so overriding one kind of
     * declaration leaves every other kind ignored.
     */
    @Override
    public void visit(final body.AnnotationDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.AnnotationMemberDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.ClassOrInterfaceDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.ConstructorDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.EnumConstantDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.EnumDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.FieldDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.InitializerDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.MethodDeclaration node, final Object arg) {
    }

    /**
     * The three comment kinds get separate overloads; a subclass collecting comments must override
     * all three, as this class has no shared fallback.
     */
    @Override
    public void visit(final comments.BlockComment node, final Object arg) {
    }

    @Override
    public void visit(final comments.JavadocComment node, final Object arg) {
    }

    @Override
    public void visit(final comments.LineComment node, final Object arg) {
    }

    /**
     * Annotation forms are split the same way; the expr.MemberValuePair overload near the end is
     * separate, and none of these calls it.
     */
    @Override
    public void visit(final expr.MarkerAnnotationExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.NormalAnnotationExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.SingleMemberAnnotationExpr node, final Object arg) {
    }

    /**
     * Expression overloads run from here to UnaryExpr; because the bodies are empty, an
     * expression's operands are not visited unless an override visits them.
     */
    @Override
    public void visit(final expr.ArrayAccessExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ArrayCreationExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ArrayInitializerExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.AssignExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.BinaryExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.BooleanLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.CastExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.CharLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ClassExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ConditionalExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.DoubleLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.EnclosedExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.FieldAccessExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.InstanceOfExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.IntegerLiteralExpr node, final Object arg) {
    }

    /**
     * A lambda gets no special handling: its body is not entered, so nodes inside it are seen only
     * if an override descends into them.
     */
    @Override
    public void visit(final expr.LambdaExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.LongLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.MethodCallExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.MethodReferenceExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.NameExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.NullLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ObjectCreationExpr node, final Object arg) {
    }

    /**
     * RecordPatternExpr here and TypePatternExpr below are empty like the rest; a subclass must
     * override both to see each kind of pattern.
     */
    @Override
    public void visit(final expr.RecordPatternExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.StringLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.SuperExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.SwitchExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.TextBlockLiteralExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.ThisExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.TypeExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.TypePatternExpr node, final Object arg) {
    }

    @Override
    public void visit(final expr.UnaryExpr node, final Object arg) {
    }

    /**
     * Module directive overloads; together with ModuleDeclaration further down they are all
     * no-ops, so module content is skipped by default.
     */
    @Override
    public void visit(final modules.ModuleExportsDirective node, final Object arg) {
    }

    @Override
    public void visit(final modules.ModuleOpensDirective node, final Object arg) {
    }

    @Override
    public void visit(final modules.ModuleProvidesDirective node, final Object arg) {
    }

    @Override
    public void visit(final modules.ModuleRequiresDirective node, final Object arg) {
    }

    @Override
    public void visit(final modules.ModuleUsesDirective node, final Object arg) {
    }

    /**
     * Statement overloads begin here; visiting a BlockStmt does not reach the statements it holds,
     * since this body makes no calls.
     */
    @Override
    public void visit(final stmt.AssertStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.BlockStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.BreakStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ContinueStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.DoStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.EmptyStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ExplicitConstructorInvocationStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ExpressionStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ForEachStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ForStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.IfStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.LabeledStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.LocalClassDeclarationStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.LocalRecordDeclarationStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ReturnStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.SwitchStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.SynchronizedStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.ThrowStmt node, final Object arg) {
    }

    /**
     * TryStmt and the separate CatchClause overload below are both empty; overriding one does not
     * trigger the other.
     */
    @Override
    public void visit(final stmt.TryStmt node, final Object arg) {
    }

    /**
     * UnparsableStmt is accepted quietly like every other node; no error is raised for it here.
     */
    @Override
    public void visit(final stmt.UnparsableStmt node, final Object arg) {
    }

    @Override
    public void visit(final stmt.WhileStmt node, final Object arg) {
    }

    /**
     * The overloads from SwitchEntry onward cover supporting nodes such as modifiers, imports,
     * parameters and variable declarators, which this class also ignores.
     */
    @Override
    public void visit(final stmt.SwitchEntry node, final Object arg) {
    }

    @Override
    public void visit(final ast.Modifier node, final Object arg) {
    }

    @Override
    public void visit(final stmt.CatchClause node, final Object arg) {
    }

    @Override
    public void visit(final ast.ImportDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final body.Parameter node, final Object arg) {
    }

    @Override
    public void visit(final body.VariableDeclarator node, final Object arg) {
    }

    @Override
    public void visit(final modules.ModuleDeclaration node, final Object arg) {
    }

    @Override
    public void visit(final ast.ArrayCreationLevel node, final Object arg) {
    }

    @Override
    public void visit(final expr.MemberValuePair node, final Object arg) {
    }

    /**
     * These three use distinct names rather than visit overloads; NodeCopier has methods of the
     * same names that return copies, but these return nothing.
     */
    @Override
    public void visitEmpty(final types.EmptyType node, final Object arg) {
    }

    @Override
    public void visitError(final types.ErrorType node, final Object arg) {
    }

    @Override
    public void visitWildcard(final types.WildcardType node, final Object arg) {
    }
}
