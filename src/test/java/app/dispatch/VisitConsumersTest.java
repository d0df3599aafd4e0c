/*
 * Checks that each dispatch consumer, built with a numeric kind, casts the item it accepts to the
 * type for that kind and sends it to the matching visitor overload with the given argument. It
 * also covers the consumers that attach a comment to a node, check type arguments, or let the item
 * accept the visitor itself. Each kind gets a fresh Recorder, so a visit left over from an earlier
 * kind can't mask a wrong route.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compat.ParseResult;
import app.compat.ProcessorConfig;
import app.core.Spec;
import app.utils.Pair;
import app.validation.ProblemReporter;

import ast.ArrayCreationLevel;
import ast.CompilationUnit;
import ast.ImportDeclaration;
import ast.Modifier;
import ast.Node;
import ast.NodeList;

import body.AnnotationMemberDeclaration;
import body.MethodDeclaration;
import body.Parameter;
import body.ReceiverParameter;
import body.VariableDeclarator;

import callbacks.Event;

import comments.LineComment;

import expr.ArrayAccessExpr;
import expr.BooleanLiteralExpr;
import expr.FieldAccessExpr;
import expr.MarkerAnnotationExpr;
import expr.MemberValuePair;
import expr.NameExpr;
import expr.RecordPatternExpr;
import expr.SimpleName;
import expr.TextBlockLiteralExpr;
import expr.TypePatternExpr;

import items.ItemList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import modules.ModuleDeclaration;
import modules.ModuleExportsDirective;
import modules.ModuleUsesDirective;

import nodes.Leaf;

import org.junit.Test;

import render.Painter;

import stmt.CatchClause;
import stmt.ExpressionStmt;
import stmt.ForEachStmt;
import stmt.ForStmt;
import stmt.SwitchEntry;
import stmt.UnparsableStmt;

import type.ClassOrInterfaceType;
import type.PrimitiveType;
import type.UnionType;
import type.VarType;
import type.VoidType;

import types.Element;
import types.WildcardType;

public class VisitConsumersTest {
    /** Records each node that reaches one of the overloads below. */
    static class Recorder extends TraversingVisitor {
        final List<Object> seen = new ArrayList<>();

        void see(Object node, Object arg) {
            assertEquals("arg", arg);
            seen.add(node);
        }

        @Override public void visit(LineComment n, Object a) { see(n, a); }
        @Override public void visit(MarkerAnnotationExpr n, Object a) { see(n, a); }
        @Override public void visit(MethodDeclaration n, Object a) { see(n, a); }
        @Override public void visit(ModuleUsesDirective n, Object a) { see(n, a); }
        @Override public void visit(NameExpr n, Object a) { see(n, a); }
        @Override public void visit(ExpressionStmt n, Object a) { see(n, a); }
        @Override public void visit(SwitchEntry n, Object a) { see(n, a); }
        @Override public void visit(Modifier n, Object a) { see(n, a); }
        @Override public void visit(CatchClause n, Object a) { see(n, a); }
        @Override public void visit(TypePatternExpr n, Object a) { see(n, a); }
        @Override public void visit(ImportDeclaration n, Object a) { see(n, a); }
        @Override public void visit(Parameter n, Object a) { see(n, a); }
        @Override public void visit(VariableDeclarator n, Object a) { see(n, a); }
        @Override public void visit(ModuleDeclaration n, Object a) { see(n, a); }
        @Override public void visit(ArrayCreationLevel n, Object a) { see(n, a); }
        @Override public void visit(MemberValuePair n, Object a) { see(n, a); }
    }

    interface Maker {
        /**
         * Builds the consumer under test for one visitor and one kind, so that assertVisits can
         * loop over the kinds.
         */
        Consumer make(Recorder visitor, int kind);
    }

    /** items[k] is handed to the consumer of kind k and must reach the visitor. */
    private static void assertVisits(Maker maker, Object... items) {
        for (int kind = 0; kind < items.length; kind++) {
            Recorder visitor = new Recorder();
            maker.make(visitor, kind).accept(items[kind]);
            // A list-valued kind visits its elements. The one-element list given to
            // MemberVisitConsumer kind 0 therefore counts as the comment inside it.
            Object item = items[kind] instanceof NodeList ? ((NodeList) items[kind]).get(0) : items[kind];
            assertEquals(List.of(item), visitor.seen);
        }
    }

    @Test
    public void consumersHandEachKindToItsOverload() {
        Node c = new LineComment("c");
        Node an = new MarkerAnnotationExpr();
        Node ex = new NameExpr();
        Node mod = new Modifier("final");
        // Kinds that take a LineComment reuse c only as a placeholder of the right type. The
        // distinct node at each position shows which overload that kind reaches, for example kind
        // 1 reaching MethodDeclaration.
        assertVisits((v, k) -> new ContextVisitConsumer(v, "arg", k),
                an, new MethodDeclaration(), c, c, new ModuleUsesDirective(), ex, c, ex, c, c);
        assertVisits((v, k) -> new ListVisitConsumer(v, "arg", k),
                an, c, new SwitchEntry(), an, c, c, mod, mod, new CatchClause(), new TypePatternExpr());
        NodeList list = new NodeList();
        list.add(c);
        assertVisits((v, k) -> new MemberVisitConsumer(v, "arg", k),
                list, c, c, new ExpressionStmt(), an, mod, new Parameter(), new VariableDeclarator(), mod, c);
        assertVisits((v, k) -> new NodeVisitConsumer(v, "arg", k),
                c, new ImportDeclaration(), an, new MemberValuePair(), ex, c, c, c, c, c);
        // ResultTransferConsumer and TypeArgumentChecker take the kind first, before the visitor
        // and the argument.
        assertVisits((v, k) -> new ResultTransferConsumer(k, v, "arg"), c, new ModuleDeclaration(), c, c, c, c, c, c, c, c);
        assertVisits((v, k) -> new TypeArgumentChecker(k, v, "arg"), c, new ArrayCreationLevel(), ex, ex, c, ex, c, c, c, c);
    }

    @Test(expected = ClassCastException.class)
    public void anItemOfAnotherKindFails() {
        // Kind 2 expects a SwitchEntry, so a LineComment fails its cast.
        new ListVisitConsumer(new Recorder(), "arg", 2).accept(new LineComment("c"));
    }

    @Test
    public void typeArgumentCheckerReportsOnlyPrimitives() {
        List<Object> problems = new ArrayList<>();
        Node owner = new ClassOrInterfaceType();
        // At kind 10 the consumer checks a type argument. A class type reports nothing, while a
        // primitive reports a Pair of the owner node and the message.
        new TypeArgumentChecker(10, new ProblemReporter(problems::add), owner).accept(new ClassOrInterfaceType());
        assertTrue(problems.isEmpty());
        new TypeArgumentChecker(10, new ProblemReporter(problems::add), owner).accept(new PrimitiveType());
        Pair problem = (Pair) problems.get(0);
        assertSame(owner, problem.a);
        assertEquals("Type arguments may not be primitive.", problem.b);
    }

    @Test
    public void resultTransferDefaultStartsTheResult() {
        ParseResult<CompilationUnit> result = new ParseResult<>(new CompilationUnit());
        result.extra = new LineComment("start");
        Node node = new CompilationUnit();
        // At kind 10 the consumer copies the ParseResult's extra comment onto the node it accepts.
        new ResultTransferConsumer(10, result, new ProcessorConfig()).accept(node);
        assertSame(result.extra, node.comment);
    }

    /**
     * Accepting a comment must set that exact comment on the target node.
     */
    private static void assertAttaches(Consumer consumer, Node target) {
        LineComment comment = new LineComment("c");
        consumer.accept(comment);
        assertSame(comment, target.comment);
    }

    @Test
    public void attachersSetTheCommentOnTheirNodeClass() {
        Node[] evd = {new CatchClause(), new UnparsableStmt(), new TextBlockLiteralExpr(), new ReceiverParameter(),
            new ModuleUsesDirective(), new LineComment("x"), new VarType(), new TypePatternExpr()};
        Node[] evdr = {new MemberValuePair(), new ForEachStmt(), new WildcardType(), new ExpressionStmt(), new VoidType(),
            new RecordPatternExpr(), new BooleanLiteralExpr(), new ModuleExportsDirective()};
        Node[] nac = {new FieldAccessExpr(), new MethodDeclaration(), new AnnotationMemberDeclaration(), new SimpleName(),
            new UnionType(), new PrimitiveType(), new ArrayAccessExpr(), new ForStmt()};
        // For kinds 0 to 7, each attacher sets the comment on the node it was built with, whose
        // class differs per kind.
        for (int kind = 0; kind < 8; kind++) {
            assertAttaches(new ElementVisitDispatch(kind, evd[kind]), evd[kind]);
            assertAttaches(new ElementVisitDispatcher(kind, evdr[kind]), evdr[kind]);
            assertAttaches(new NodeAcceptConsumer(kind, nac[kind]), nac[kind]);
        }
        // Kind 0 maps a comment to its text.
        assertEquals("text", new CommentContentFunction(0).apply(new LineComment("text")));
    }

    @Test
    public void visitorConsumersLetEachItemAccept() {
        List<Object> seen = new ArrayList<>();
        // Each functional type's lambda records a tag when asked to accept, so the order of tags
        // shows which item accepted at which kind.
        Visitor visitor = new Visitor() {};
        nodes.Node node = (v, a) -> seen.add("node");
        Leaf leaf = (v, a) -> seen.add("leaf");
        Element element = (v, a) -> seen.add("element");
        Spec spec = (v, a) -> seen.add("spec");
        Event event = (v, a) -> seen.add("event");
        // The painter checks that the consumer passes the same visitor and argument it was built
        // with.
        Painter painter = (v, a) -> seen.add(v == visitor && a == "arg" ? "painter" : "wrong");
        ItemList painters = new ItemList();
        painters.add(painter);
        // At DispatchConsumer kind 5 and ArgDispatchConsumer kind 6 the painters list is accepted
        // element by element, so the one painter records "painter".
        Object[] dc = {node, leaf, element, leaf, spec, painters, node, element, element, painter};
        Object[] adc = {node, element, event, element, element, node, painters, element, leaf};
        for (int kind = 0; kind < dc.length; kind++) {
            new DispatchConsumer(visitor, "arg", kind).accept(dc[kind]);
        }
        for (int kind = 0; kind < adc.length; kind++) {
            new ArgDispatchConsumer(kind, visitor, "arg").accept(adc[kind]);
        }
        assertEquals(List.of("node", "leaf", "element", "leaf", "spec", "painter", "node", "element", "element", "painter",
                "node", "element", "event", "element", "element", "node", "painter", "element", "leaf"), seen);
        // Kind 9 of ArgDispatchConsumer is called with a key, a config and a query, and must
        // complete without throwing.
        new ArgDispatchConsumer(9, new items.Key(), new support.Config()).accept(new queries.Query());
    }
}
