/*
 * Unit tests for three Type node classes. They cover the kind and category each reports,
 * assignability, copying, visitor dispatch and ordering in a TypeSet. The types and kinds arrays
 * are parallel: index i pairs a node with the TypeConstants value it must report. Dispatch is
 * checked against a reflective proxy of NodeVisitor, a TraversingVisitor and a TreeWalker, all
 * recording into one list.
 */
package types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.compat.TypeInfo;
import app.dispatch.NodeVisitor;
import app.dispatch.TraversingVisitor;
import app.dispatch.TreeWalker;
import app.typesystem.TypeConstants;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TypeNodesTest {
    private final TypeInfo info = new TypeInfo();
    private final Type[] types = {new EmptyType(info, "e"), new ErrorType(info, "r"), new WildcardType(info, "w")};
    private final Object[] kinds = {TypeConstants.EMPTY, TypeConstants.ERROR, TypeConstants.WILDCARD};

    @Test
    public void kindsCategoriesAndAssignment() {
        for (int i = 0; i < types.length; i++) {
            assertSame(kinds[i], types[i].getTypeKind());
            assertSame(kinds[i], types[i].getTypeCategory());
            // Nothing is assignable to a null target. A copy of the same node is assignable, and a
            // node of the next class, where the index wraps with % 3, is not.
            assertFalse(types[i].isAssignable(null, types[i]));
            assertTrue(types[i].isAssignable(types[i], types[i].copy()));
            assertFalse(types[i].isAssignable(types[i], types[(i + 1) % 3]));
        }
        assertSame(types[1], types[1].asError());
        // ErrorType returns itself from asError; EmptyType returns null.
        assertNull(types[0].asError());
    }

    @Test
    public void copiesAreNewNodesOfTheSameClassAndName() throws Exception {
        for (Type type : types) {
            // Three copy routes are checked: copy, a public clone called by reflection, and
            // copyAsLang. Each must give a new node of the same class that shares the name and
            // info.
            for (Object copy : new Object[] {type.copy(), type.getClass().getMethod("clone").invoke(type), type.copyAsLang()}) {
                assertNotSame(type, copy);
                assertSame(type.getClass(), copy.getClass());
                assertEquals(type.name, ((Type) copy).name);
                assertSame(info, ((Type) copy).info);
            }
        }
    }

    @Test
    public void typesDispatchToEachVisitorKind() {
        List<Object> seen = new ArrayList<>();
        // The proxy answers any method with the method's name and the node's name, so accept's
        // result shows which visit method it chose.
        NodeVisitor<Object, Object> visitor = (NodeVisitor<Object, Object>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {NodeVisitor.class}, (proxy, method, args) -> method.getName() + " " + ((Type) args[0]).name);
        TraversingVisitor voidVisitor = new TraversingVisitor() {
            @Override public void visitEmpty(EmptyType n, Object a) { seen.add(n); }
            @Override public void visitError(ErrorType n, Object a) { seen.add(n); }
            @Override public void visitWildcard(WildcardType n, Object a) { seen.add(n); }
        };
        TreeWalker walker = new TreeWalker() {
            @Override public void visit(EmptyType n, Object a) { seen.add(n); }
            @Override public void visit(ErrorType n, Object a) { seen.add(n); }
            @Override public void visit(WildcardType n, Object a) { seen.add(n); }
        };
        assertEquals("visitEmpty e", types[0].accept(visitor, null));
        assertEquals("visitError r", types[1].accept(visitor, null));
        assertEquals("visitWildcard w", types[2].accept(visitor, null));
        for (Type type : types) {
            type.visit(voidVisitor, null);
            type.visit(walker, null);
        }
        // Each node reaches both void visitors in array order, so every node appears twice in a
        // row.
        assertEquals(List.of(types[0], types[0], types[1], types[1], types[2], types[2]), seen);
    }

    @Test
    public void typeSetOrdersByKindThenName() {
        TypeSet set = new TypeSet();
        set.entries.add(new WildcardType());
        set.entries.add(new ErrorType(info, "b"));
        set.entries.add(new ErrorType(info, "a"));
        set.entries.add(new EmptyType());
        set.entries.add(new EmptyType());
        List<String> order = new ArrayList<>();
        set.entries.forEach(t -> order.add(t.getTypeKind() + " " + t.name));
        assertEquals(List.of("EMPTY empty", "ERROR a", "ERROR b", "WILDCARD empty"), order);
    }
}
