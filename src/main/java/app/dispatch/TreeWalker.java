/*
 * Gives every VisitableVisitor overload an empty body, with the context type fixed to Object. A
 * subclass therefore receives whatever context the caller passed and must cast it itself. Nodes it
 * doesn't override are skipped without error. No body here visits child nodes, so a walk goes no
 * deeper than the node handed in. It goes deeper only if an override calls visit(this, context) on
 * the children it reaches.
 */
package app.dispatch;

import app.expr.BinaryExpression;
import app.expr.CastExpression;
import app.expr.ConditionalExpression;
import app.expr.InstanceOfExpression;
import app.expr.UnaryExpression;
import app.typeref.PrimitiveTypeRef;

/**
 * A VisitableVisitor whose overloads do nothing; a caller overrides the ones it needs.
 */
public class TreeWalker implements VisitableVisitor<Object> {
    /**
     * The class is concrete and every overload is empty, so new TreeWalker() fits anywhere a
     * VisitableVisitor<Object> is needed, and visiting any node with it has no effect.
     */
    @Override
    public void visit(app.model.ImportList node, Object context) {
    }

    @Override
    public void visit(app.decl.RecordDeclaration node, Object context) {
    }

    @Override
    public void visit(UnaryExpression node, Object context) {
    }

    @Override
    public void visit(app.typeref.NamedTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.ArrayTypeRef node, Object context) {
    }

    /**
     * MethodCall.visit forwards here with the context unchanged, so an override sees exactly the
     * context the original caller supplied.
     */
    @Override
    public void visit(app.expr.MethodCall node, Object context) {
    }

    @Override
    public void visit(app.typeref.GenericTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.FieldAccess node, Object context) {
    }

    @Override
    public void visit(app.expr.ArrayAccess node, Object context) {
    }

    @Override
    public void visit(app.model.ModuleHeader node, Object context) {
    }

    @Override
    public void visit(app.typeref.TypeArgument node, Object context) {
    }

    @Override
    public void visit(app.typeref.TypeParameter node, Object context) {
    }

    @Override
    public void visit(app.expr.Assignment node, Object context) {
    }

    @Override
    public void visit(app.expr.CompoundAssignment node, Object context) {
    }

    @Override
    public void visit(app.expr.NameExpression node, Object context) {
    }

    /**
     * Constraint overloads are empty as well, so a walker aimed at expressions passes over
     * constraint nodes instead of failing on them.
     */
    @Override
    public void visit(app.constraint.PermittedValues node, Object context) {
    }

    @Override
    public void visit(app.typeref.UnionTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.ThisExpression node, Object context) {
    }

    @Override
    public void visit(app.constraint.PatternConstraint node, Object context) {
    }

    @Override
    public void visit(app.expr.SuperExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.NewObject node, Object context) {
    }

    @Override
    public void visit(ConditionalExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.NewArray node, Object context) {
    }

    @Override
    public void visit(app.typeref.IntersectionTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.FunctionTypeRef node, Object context) {
    }

    @Override
    public void visit(app.constraint.ExceptConstraint node, Object context) {
    }

    @Override
    public void visit(PrimitiveTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.ArrayInitializer node, Object context) {
    }

    /**
     * An override here sees only the lambda node itself. Anything nested inside the lambda gets no
     * visit unless the override sends this visitor into it.
     */
    @Override
    public void visit(app.expr.LambdaExpression node, Object context) {
    }

    /**
     * Statements nested in a block are not reached from here. A subclass that overrides only
     * statement overloads still sees nothing below a block whose overload it leaves empty.
     */
    @Override
    public void visit(app.stmt.Block node, Object context) {
    }

    @Override
    public void visit(InstanceOfExpression node, Object context) {
    }

    @Override
    public void visit(app.typeref.TupleTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.OptionalTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.QualifiedTypeRef node, Object context) {
    }

    @Override
    public void visit(app.stmt.IfStatement node, Object context) {
    }

    @Override
    public void visit(app.expr.MethodReference node, Object context) {
    }

    @Override
    public void visit(app.expr.ParenthesizedExpression node, Object context) {
    }

    /**
     * Each literal kind has its own overload and abstract Literal has none. A subclass must
     * therefore override every literal kind it wants to handle.
     */
    @Override
    public void visit(app.expr.IntegerLiteral node, Object context) {
    }

    @Override
    public void visit(app.constraint.RangeConstraint node, Object context) {
    }

    @Override
    public void visit(app.model.ValueAssignment node, Object context) {
    }

    @Override
    public void visit(app.expr.FloatLiteral node, Object context) {
    }

    @Override
    public void visit(app.expr.StringLiteral node, Object context) {
    }

    @Override
    public void visit(app.typeref.NullableTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.ReferenceTypeRef node, Object context) {
    }

    @Override
    public void visit(app.decl.TypeDeclaration node, Object context) {
    }

    @Override
    public void visit(app.decl.EnumDeclaration node, Object context) {
    }

    @Override
    public void visit(app.typeref.MapTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.CharLiteral node, Object context) {
    }

    @Override
    public void visit(app.stmt.ExpressionStatement node, Object context) {
    }

    @Override
    public void visit(app.decl.FieldDeclaration node, Object context) {
    }

    @Override
    public void visit(app.constraint.ContainedConstraint node, Object context) {
    }

    @Override
    public void visit(app.constraint.SizeConstraint node, Object context) {
    }

    /**
     * The constraint overloads are never called from this method, so a subclass that inspects each
     * constraint in a list must override this and descend itself.
     */
    @Override
    public void visit(app.model.ConstraintList node, Object context) {
    }

    @Override
    public void visit(app.expr.BooleanLiteral node, Object context) {
    }

    /**
     * Passing a whole module to a plain TreeWalker returns at once, and nothing inside the module
     * is visited.
     */
    @Override
    public void visit(app.model.ModuleDefinition node, Object context) {
    }

    @Override
    public void visit(app.expr.NullLiteral node, Object context) {
    }

    @Override
    public void visit(app.typeref.SetTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.RangeExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.TupleExpression node, Object context) {
    }

    @Override
    public void visit(app.decl.MethodDeclaration node, Object context) {
    }

    @Override
    public void visit(app.decl.ConstantDeclaration node, Object context) {
    }

    @Override
    public void visit(app.expr.ListExpression node, Object context) {
    }

    @Override
    public void visit(app.typeref.ListTypeRef node, Object context) {
    }

    @Override
    public void visit(app.decl.EnumConstant node, Object context) {
    }

    /**
     * EmptyType, ErrorType and WildcardType all come through overloads named visit here.
     * VoidNodeVisitor uses the separate names visitEmpty, visitError and visitWildcard for the
     * same three classes.
     */
    @Override
    public void visit(types.EmptyType node, Object context) {
    }

    @Override
    public void visit(app.expr.MapExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.SetExpression node, Object context) {
    }

    @Override
    public void visit(app.decl.ValueDeclaration node, Object context) {
    }

    @Override
    public void visit(app.decl.PackageDeclaration node, Object context) {
    }

    @Override
    public void visit(app.typeref.EnumTypeRef node, Object context) {
    }

    @Override
    public void visit(app.typeref.RecordTypeRef node, Object context) {
    }

    @Override
    public void visit(app.stmt.ForStatement node, Object context) {
    }

    @Override
    public void visit(app.expr.IndexExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.SliceExpression node, Object context) {
    }

    @Override
    public void visit(app.typeref.ClassTypeRef node, Object context) {
    }

    @Override
    public void visit(app.expr.CallArgument node, Object context) {
    }

    @Override
    public void visit(app.decl.AliasDeclaration node, Object context) {
    }

    @Override
    public void visit(app.expr.NamedArgument node, Object context) {
    }

    /**
     * An ErrorType node reaching a TreeWalker is ignored without any report. A subclass that needs
     * to notice it must override this overload.
     */
    @Override
    public void visit(types.ErrorType node, Object context) {
    }

    @Override
    public void visit(app.stmt.WhileStatement node, Object context) {
    }

    @Override
    public void visit(app.decl.ParameterDeclaration node, Object context) {
    }

    @Override
    public void visit(app.typeref.InterfaceTypeRef node, Object context) {
    }

    @Override
    public void visit(app.constraint.InnerConstraint node, Object context) {
    }

    @Override
    public void visit(app.expr.SpreadExpression node, Object context) {
    }

    @Override
    public void visit(app.stmt.ReturnStatement node, Object context) {
    }

    @Override
    public void visit(app.typeref.BoundedTypeRef node, Object context) {
    }

    @Override
    public void visit(app.constraint.ValueConstraint node, Object context) {
    }

    /**
     * BinaryExpression.visit reaches this overload because this has static type BinaryExpression
     * there. Passing an Expression-typed reference straight to visitor.visit would not compile,
     * since no Expression overload exists.
     */
    @Override
    public void visit(BinaryExpression node, Object context) {
    }

    @Override
    public void visit(app.constraint.IntersectionConstraint node, Object context) {
    }

    @Override
    public void visit(types.WildcardType node, Object context) {
    }

    @Override
    public void visit(app.decl.ClassDeclaration node, Object context) {
    }

    @Override
    public void visit(app.expr.TypeTest node, Object context) {
    }

    @Override
    public void visit(app.model.ExportList node, Object context) {
    }

    @Override
    public void visit(app.typeref.VoidTypeRef node, Object context) {
    }

    @Override
    public void visit(CastExpression node, Object context) {
    }

    @Override
    public void visit(app.expr.ClassLiteral node, Object context) {
    }

    /**
     * VisitableVisitor has no defaults and this class is concrete. Any overload added there needs
     * a matching empty body here, or this class stops compiling.
     */
    @Override
    public void visit(app.constraint.UnionConstraint node, Object context) {
    }
}
