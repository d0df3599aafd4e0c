/*
 * Tests StreamUtils's parent-chain searches and stream helpers, together with the mapping,
 * predicate and NodeFactory pieces they work with. Searches start at a leaf and follow parent
 * links upward, so the trees here are built from parent fields alone.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.net.Uri;

import app.body.ClassDeclaration;
import app.expressions.TextBlockLiteral;
import app.kinds.NodeProperty;
import app.layout.GroupElement;
import app.layout.NoneElement;
import app.layout.SequenceElement;
import app.layout.TokenElement;
import app.layout.VarElement;
import app.nodes.SourceElement;
import app.utils.Pair;

import ast.Node;

import expr.NameExpr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

import legacybase.LegacyBase;
import legacyextra.LegacyExtra;

import org.junit.Test;

public class StreamUtilsTest {
    /**
     * Sets only isInterface and parent; children lists stay empty because the searches tested here
     * follow parent links.
     */
    private static ClassDeclaration declaration(Node parent, boolean isInterface) {
        ClassDeclaration declaration = new ClassDeclaration();
        declaration.isInterface = isInterface;
        declaration.parent = parent;
        return declaration;
    }

    @Test
    public void findsTheNearestMatchingNodeAlongTheChain() {
        ClassDeclaration outer = declaration(null, true);
        ClassDeclaration inner = declaration(outer, false);
        NameExpr leaf = new NameExpr();
        leaf.parent = inner;
        // findAny returns the first ClassDeclaration above the leaf, the inner one;
        // KindPredicate(1) rejects the inner class declaration and accepts the outer interface; a
        // type absent from the chain gives an empty Optional.
        assertSame(inner, StreamUtils.findAny(leaf, ClassDeclaration.class).get());
        assertSame(outer, StreamUtils.findMatching(leaf, ClassDeclaration.class, new KindPredicate(1)).get());
        assertEquals(Optional.empty(), StreamUtils.findAny(leaf, TextBlockLiteral.class));
        assertTrue(new KindPredicate(2).test(new SourceElement() {}));
    }

    @Test
    public void mappingGivesIndentOrMapsEntries() {
        MappingFunction indent = new MappingFunction(1, new TextBlockLiteral());
        // Mode 1 returns the count of leading spaces in the pair's second value: three for "   foo
        // ", and the full length four for a line of spaces only. Mode 0 hands the entry to the
        // given EntryMapper, here the identity.
        assertEquals(3, indent.apply(new Pair(null, "   foo ")));
        assertEquals(4, indent.apply(new Pair(null, "    ")));
        MappedEntry entry = new MappedEntry();
        assertSame(entry, new MappingFunction(0, (EntryMapper) e -> e).apply(entry));
    }

    @Test
    public void factoryBuildsLayoutElements() {
        TokenElement newline = NodeFactory.systemNode();
        assertEquals(System.lineSeparator(), newline.text);
        SequenceElement inner = NodeFactory.sequence(NodeFactory.newSpaceNode());
        SequenceElement annotated = NodeFactory.annotated(inner);
        // annotated wraps the sequence into five elements, with a VarElement at index 1 and the
        // inner sequence itself, not a copy, at index 2.
        assertEquals(5, annotated.elements.size());
        assertSame(inner, annotated.elements.get(2));
        assertTrue(annotated.elements.get(1) instanceof VarElement);
        GroupElement wrap = NodeFactory.newWrapNode(NodeProperty.ANNOTATIONS, inner);
        assertSame(inner, wrap.first);
        assertTrue(wrap.opening instanceof NoneElement && wrap.closing instanceof NoneElement);
        assertEquals("var", NodeFactory.newVarKeyword().text);
        assertTrue(NodeFactory.isTrueKind(2));
        assertFalse(NodeFactory.isTrueKind(3));
    }

    @Test
    public void streamHelpers() {
        // range(n) runs from 0 to n-1, so range(3) sums 0+1+2 = 3, and a negative size gives an
        // empty stream.
        assertEquals(3, StreamUtils.range(3).sum());
        assertEquals(0, StreamUtils.range(-1).count());
        assertEquals(2, StreamUtils.parallel(Arrays.asList(1, 2)).count());
        ArrayList seen = new ArrayList();
        StreamUtils.forEachItem(new ArrayList(Arrays.asList("a", "b")), seen::add);
        assertEquals(Arrays.asList("a", "b"), seen);
        Uri[] uris = new Uri[0];
        JobParameters parameters = new JobParameters(null, null, 1, null, null, null, 0, false, false, false, uris, null, null);
        // triggeredUris returns the URIs stored in the JobParameters, here an empty array.
        assertArrayEquals(uris, StreamUtils.triggeredUris(parameters));
        assertTrue(new LegacyBaseAlias() instanceof LegacyBase);
        assertTrue(new LegacyExtraAlias() instanceof LegacyExtra);
    }
}
