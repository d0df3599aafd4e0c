/*
 * Declares the visitor half of a double-dispatch scheme over the syntax tree. A node's generic
 * visit(visitor, context) binds A from the visitor, then calls back into the overload for the
 * node's own class, so the context keeps its type A all the way. Every method returns void, so
 * results must be gathered in the visitor's own fields or inside the context object. Declaration,
 * statement, expression, type-reference, constraint and model nodes all share this single
 * interface.
 */
package app.dispatch;

import app.expr.BinaryExpression;
import app.expr.UnaryExpression;
import app.expr.ConditionalExpression;
import app.expr.CastExpression;
import app.expr.InstanceOfExpression;

import app.typeref.PrimitiveTypeRef;

/**
 * Visitor over the syntax tree: one method per node type, {@code A} is the context passed along.
 */
public interface VisitableVisitor<A> {
   /**
    * Each overload is chosen at compile time from the argument's static type. Code holding only a
    * supertype such as types.Type or Expression calls the node's own visit(visitor, context)
    * instead, and the node picks the matching overload here. None of these methods has a default,
    * so adding one forces every implementation to add it too.
    */
   void visit(app.model.ImportList node, A context);

   /**
    * No overload takes a shared declaration supertype, so record, class, enum, method and the
    * other declarations are each handled in their own method.
    */
   void visit(app.decl.RecordDeclaration node, A context);

   void visit(UnaryExpression node, A context);

   void visit(app.typeref.NamedTypeRef node, A context);

   void visit(app.typeref.ArrayTypeRef node, A context);

   /**
    * Java binds these overloads by parameter type. The node classes must therefore all be
    * distinct, because two overloads taking the same class would not compile.
    */
   void visit(app.expr.MethodCall node, A context);

   void visit(app.typeref.GenericTypeRef node, A context);

   void visit(app.expr.FieldAccess node, A context);

   void visit(app.expr.ArrayAccess node, A context);

   void visit(app.model.ModuleHeader node, A context);

   void visit(app.typeref.TypeArgument node, A context);

   void visit(app.typeref.TypeParameter node, A context);

   /**
    * Assignment and CompoundAssignment both extend Expression directly. Neither overload covers
    * the other, so code handling every assignment form implements both.
    */
   void visit(app.expr.Assignment node, A context);

   void visit(app.expr.CompoundAssignment node, A context);

   void visit(app.expr.NameExpression node, A context);

   /**
    * Constraint nodes share this interface with expressions and type references. One visitor can
    * walk a constraint list and the values inside it without switching visitor.
    */
   void visit(app.constraint.PermittedValues node, A context);

   void visit(app.typeref.UnionTypeRef node, A context);

   void visit(app.expr.ThisExpression node, A context);

   void visit(app.constraint.PatternConstraint node, A context);

   void visit(app.expr.SuperExpression node, A context);

   void visit(app.expr.NewObject node, A context);

   void visit(ConditionalExpression node, A context);

   void visit(app.expr.NewArray node, A context);

   void visit(app.typeref.IntersectionTypeRef node, A context);

   void visit(app.typeref.FunctionTypeRef node, A context);

   void visit(app.constraint.ExceptConstraint node, A context);

   void visit(PrimitiveTypeRef node, A context);

   void visit(app.expr.ArrayInitializer node, A context);

   void visit(app.expr.LambdaExpression node, A context);

   void visit(app.stmt.Block node, A context);

   void visit(InstanceOfExpression node, A context);

   void visit(app.typeref.TupleTypeRef node, A context);

   void visit(app.typeref.OptionalTypeRef node, A context);

   void visit(app.typeref.QualifiedTypeRef node, A context);

   void visit(app.stmt.IfStatement node, A context);

   void visit(app.expr.MethodReference node, A context);

   void visit(app.expr.ParenthesizedExpression node, A context);

   /**
    * IntegerLiteral, FloatLiteral, CharLiteral and BooleanLiteral each have an overload, but
    * abstract Literal has none. Literals are therefore told apart by class, never handled as one
    * group.
    */
   void visit(app.expr.IntegerLiteral node, A context);

   void visit(app.constraint.RangeConstraint node, A context);

   void visit(app.model.ValueAssignment node, A context);

   void visit(app.expr.FloatLiteral node, A context);

   void visit(app.expr.StringLiteral node, A context);

   void visit(app.typeref.NullableTypeRef node, A context);

   void visit(app.typeref.ReferenceTypeRef node, A context);

   void visit(app.decl.TypeDeclaration node, A context);

   void visit(app.decl.EnumDeclaration node, A context);

   void visit(app.typeref.MapTypeRef node, A context);

   void visit(app.expr.CharLiteral node, A context);

   void visit(app.stmt.ExpressionStatement node, A context);

   void visit(app.decl.FieldDeclaration node, A context);

   void visit(app.constraint.ContainedConstraint node, A context);

   void visit(app.constraint.SizeConstraint node, A context);

   void visit(app.model.ConstraintList node, A context);

   void visit(app.expr.BooleanLiteral node, A context);

   void visit(app.model.ModuleDefinition node, A context);

   void visit(app.expr.NullLiteral node, A context);

   void visit(app.typeref.SetTypeRef node, A context);

   void visit(app.expr.RangeExpression node, A context);

   void visit(app.expr.TupleExpression node, A context);

   void visit(app.decl.MethodDeclaration node, A context);

   void visit(app.decl.ConstantDeclaration node, A context);

   void visit(app.expr.ListExpression node, A context);

   void visit(app.typeref.ListTypeRef node, A context);

   void visit(app.decl.EnumConstant node, A context);

   /**
    * EmptyType, ErrorType and WildcardType come from the types package, not from app. They are
    * still reached through the same double dispatch, as in the types.Type branches of the dispatch
    * consumers.
    */
   void visit(types.EmptyType node, A context);

   void visit(app.expr.MapExpression node, A context);

   void visit(app.expr.SetExpression node, A context);

   void visit(app.decl.ValueDeclaration node, A context);

   void visit(app.decl.PackageDeclaration node, A context);

   void visit(app.typeref.EnumTypeRef node, A context);

   void visit(app.typeref.RecordTypeRef node, A context);

   void visit(app.stmt.ForStatement node, A context);

   void visit(app.expr.IndexExpression node, A context);

   void visit(app.expr.SliceExpression node, A context);

   void visit(app.typeref.ClassTypeRef node, A context);

   void visit(app.expr.CallArgument node, A context);

   void visit(app.decl.AliasDeclaration node, A context);

   void visit(app.expr.NamedArgument node, A context);

   void visit(types.ErrorType node, A context);

   void visit(app.stmt.WhileStatement node, A context);

   void visit(app.decl.ParameterDeclaration node, A context);

   void visit(app.typeref.InterfaceTypeRef node, A context);

   void visit(app.constraint.InnerConstraint node, A context);

   void visit(app.expr.SpreadExpression node, A context);

   void visit(app.stmt.ReturnStatement node, A context);

   void visit(app.typeref.BoundedTypeRef node, A context);

   void visit(app.constraint.ValueConstraint node, A context);

   /**
    * BinaryExpression, ConditionalExpression, CastExpression, InstanceOfExpression,
    * UnaryExpression and PrimitiveTypeRef use imported simple names. Every other overload uses a
    * qualified name. Both forms resolve to the same kind of overload.
    */
   void visit(BinaryExpression node, A context);

   void visit(app.constraint.IntersectionConstraint node, A context);

   void visit(types.WildcardType node, A context);

   void visit(app.decl.ClassDeclaration node, A context);

   /**
    * TypeTest and InstanceOfExpression are separate overloads. Dispatch by class picks exactly one
    * of them, so behaviour meant for both must be written in both.
    */
   void visit(app.expr.TypeTest node, A context);

   void visit(app.model.ExportList node, A context);

   void visit(app.typeref.VoidTypeRef node, A context);

   void visit(CastExpression node, A context);

   void visit(app.expr.ClassLiteral node, A context);

   /**
    * The order of overloads carries no meaning, since Java picks one by parameter type. A new
    * overload can therefore go anywhere in the list.
    */
   void visit(app.constraint.UnionConstraint node, A context);
}
