/*
 * Checks that each VisitDispatch consumer routes the item for every kind to the ConstraintChecker
 * overload for its type, with the context it was built with. It also covers two fallback kinds:
 * one that stores a new range on an element and notifies the change, and one that runs a range
 * handler's action.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.analysis.ConstraintChecker;
import app.binding.HandlerContext;
import app.binding.RangeHandler;
import app.change.ChangeKind;
import app.compat.FutureUtils;
import app.compat.Range;
import app.compat.Value;
import app.constraint.ContainedConstraint;
import app.constraint.ValueConstraint;
import app.decl.ClassDeclaration;
import app.decl.RecordDeclaration;
import app.expr.CompoundAssignment;
import app.expr.NameExpression;
import app.expr.NamedArgument;
import app.expr.StringLiteral;
import app.model.ConstraintList;
import app.model.ModuleDefinition;
import app.model.RangeElement;
import app.model.ValueAssignment;
import app.typeref.QualifiedTypeRef;
import app.typeref.TypeParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

import types.EmptyType;

public class VisitDispatchTest {
    /** Records each node that reaches one of the overloads below, with its context. */
    static class Recorder extends ConstraintChecker {
        final List<Object> seen = new ArrayList<>();

        @Override public void visit(EmptyType n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(ValueAssignment n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(ValueConstraint n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(NameExpression n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(ContainedConstraint n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(RecordDeclaration n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(ClassDeclaration n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(CompoundAssignment n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(NamedArgument n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(ModuleDefinition n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(QualifiedTypeRef n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(TypeParameter n, Object c) { seen.add(n); seen.add(c); }
        @Override public void visit(StringLiteral n, Object c) { seen.add(n); seen.add(c); }
    }

    interface Maker {
        Consumer make(Recorder visitor, int kind);
    }

    /** items[k] is handed to the consumer of kind k and must reach the visitor with the context. */
    private static void assertVisits(Maker maker, Object... items) {
        for (int kind = 0; kind < items.length; kind++) {
            Recorder visitor = new Recorder();
            maker.make(visitor, kind).accept(items[kind]);
            // A ConstraintList item is visited through its first element.
            Object item = items[kind] instanceof ConstraintList ? ((ConstraintList) items[kind]).get(0) : items[kind];
            assertEquals(List.of(item, "ctx"), visitor.seen);
        }
    }

    @Test
    public void eachKindReachesItsOverload() {
        Object t = new EmptyType();
        Object e = new NameExpression();
        Object c = new ValueConstraint();
        Object l = new StringLiteral();
        Object named = new NamedArgument();
        Object record = new RecordDeclaration();
        Object contained = new ContainedConstraint();
        ConstraintList list = new ConstraintList();
        list.add(c);
        // The items in each row are indexed by kind. t, e and c fill kinds whose node type
        // repeats, and the distinct nodes pin the remaining overloads.
        assertVisits((v, k) -> new VisitDispatchA(v, "ctx", k), new ValueAssignment(), t, t, t, e, c, t, t, list, contained);
        assertVisits((v, k) -> new VisitDispatchB(v, "ctx", k), t, t, t, t, t, t, record, t, new ClassDeclaration(), c);
        assertVisits((v, k) -> new VisitDispatchC(v, "ctx", k), new CompoundAssignment(), t, t, named, c, t, c, named, record, c);
        assertVisits((v, k) -> new VisitDispatchD(v, "ctx", k), new ModuleDefinition(), t, t, t, e, t, contained, t, c, record);
        assertVisits((v, k) -> new VisitDispatchE(k, v, "ctx"), t, t, new QualifiedTypeRef(), t, t, c, e, l, contained, c);
        assertVisits((v, k) -> new VisitDispatchF(v, "ctx", k), t, c, new TypeParameter(), named, t, e, t, t, e, c);
        assertVisits((v, k) -> new VisitDispatchG(k, v, "ctx"), l, c, l, t, t, t, l, named, t, c);
        Recorder checker = new Recorder();
        // At kind 10 VisitDispatchD still reaches the ValueConstraint overload, and it passes a
        // null context through as null.
        new VisitDispatchD(checker, null, 10).accept(c);
        assertEquals(java.util.Arrays.asList(c, null), checker.seen);
    }

    /**
     * notifyChanged asserts that the old range is still stored, so the consumer must notify before
     * it replaces the range.
     */
    static class Element extends RangeElement {
        final List<Object> changes = new ArrayList<>();

        @Override
        public void notifyChanged(ChangeKind kind, Range oldRange, Range newRange) {
            assertSame(oldRange, range);
            changes.add(kind);
            changes.add(oldRange);
            changes.add(newRange);
        }
    }

    @Test
    public void rangeDefaultNotifiesAndStoresANewRange() {
        Element element = new Element();
        Range old = element.range = new Range(new Value(), new Value());
        Range range = new Range(new Value(), new Value());
        // Kind 10 with an element stores the new range and reports RANGE with the old range and
        // the new one.
        new VisitDispatchE(10, element, FutureUtils.INSTANCE).accept(range);
        assertSame(range, element.range);
        assertEquals(List.of(ChangeKind.RANGE, old, range), element.changes);
        // Passing the same range again stores nothing new and sends no second notification, so the
        // change list stays at 3 entries.
        new VisitDispatchE(10, element, FutureUtils.INSTANCE).accept(range);
        assertEquals(3, element.changes.size());
    }

    @Test
    public void handlerDefaultRunsTheAction() {
        List<Object> seen = new ArrayList<>();
        RangeElement element = new RangeElement();
        HandlerContext context = new HandlerContext();
        // Kind 10 with a RangeHandler runs its action with the accepted element and the context.
        new VisitDispatchG(10, new RangeHandler((el, ctx) -> { seen.add(el); seen.add(ctx); }), context).accept(element);
        assertEquals(List.of(element, context), seen);
    }
}
