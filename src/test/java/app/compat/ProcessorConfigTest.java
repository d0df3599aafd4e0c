/*
 * Tests how ProcessorConfig wires a parse: the default hook list of a new ParseContext, the
 * recording reader that counts line separators, and the version-dependent steps in which
 * VarRewriter runs before the primitive-type-argument validator. Trees are built by hand with add,
 * so each test controls exactly which nodes and type arguments those steps see. run gives every
 * case a fresh ProcessorConfig, so no test shares configuration or recorded state with another.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.rules.VarRewriter;
import app.utils.LineSeparator;
import app.utils.Pair;

import ast.CompilationUnit;
import ast.Node;

import comments.LineComment;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import nodes.VarDecl;
import nodes.VarNode;

import org.junit.Test;

import parser.Expr;

import type.ClassOrInterfaceType;
import type.PrimitiveType;

public class ProcessorConfigTest {
    /**
     * Links both directions, the child's parent field and the parent's children list, so upward
     * walks and downward traversals see the same tree; it returns the child with its own type, so
     * calls can chain on it.
     */
    private static <T extends Node> T add(Node parent, T child) {
        child.parent = parent;
        parent.children.add(child);
        return child;
    }

    @Test
    public void newContextHoldsJava8Utf8AndHooksInOrder() {
        ProcessorConfig config = new ParseContext().config;
        assertSame(ProcessorConfig.JavaVersion.JAVA_8, config.javaVersion);
        assertSame(StandardCharsets.UTF_8, config.charset);
        assertEquals(2, config.listeners.size());
        assertTrue(config.listeners.get(1) instanceof ProcessorConfig.RecordingHooks);
        // The listeners are not run apart from the hooks: they are the first two entries of hooks,
        // in the same order, and the standard and trailing hooks follow them.
        assertEquals(config.listeners, config.hooks.subList(0, 2));
        assertTrue(config.hooks.get(2) instanceof StandardHook);
        assertTrue(config.hooks.get(5) instanceof TrailingHook);
        assertEquals(6, config.hooks.size());
    }

    /**
     * Runs one text through the whole recording path and returns what the hooks stored as the
     * root's line separator. Reading must finish before the hooks run, because they can only store
     * what RecordingHooks counted while characters passed through wrap.
     */
    private static Object separatorOf(String text) throws Exception {
        ParseContext context = new ParseContext();
        ProcessorConfig.RecordingHooks recording = (ProcessorConfig.RecordingHooks) context.config.listeners.get(1);
        Source source = recording.wrap(new StringReader(text)::read);
        StringBuilder read = new StringBuilder();
        // Reads one char at a time until -1; the assertion after the loop checks that counting
        // leaves the characters unchanged.
        for (int c = source.read(); c != -1; c = source.read()) {
            read.append((char) c);
        }
        assertEquals(text, read.toString());
        ParseResult<CompilationUnit> result = new ParseResult<>(new CompilationUnit());
        result.extra = new LineComment(text);
        // PairConsumer applies every hook in list order with the same context and result; among
        // their effects, the LineComment in extra ends up on the root node.
        context.config.hooks.forEach(new PairConsumer(0, context, result));
        assertSame(result.extra, result.result.comment);
        return result.result.data.get(Node.LINE_SEPARATOR_KEY);
    }

    @Test
    public void hooksStoreTheCountedLineSeparatorAndTheCommentOnTheRoot() throws Exception {
        // A text with no separator gives NONE; "a\r\nb\r\nc" gives CRLF, so a CR followed by LF
        // counts as one CRLF and not as a CR plus an LF; one CRLF next to one LF, or one CR next
        // to one LF, gives MIXED.
        assertSame(LineSeparator.NONE, separatorOf("ab"));
        assertSame(LineSeparator.CR, separatorOf("a\rb\r"));
        assertSame(LineSeparator.LF, separatorOf("a\nb\n"));
        assertSame(LineSeparator.CRLF, separatorOf("a\r\nb\r\nc"));
        assertSame(LineSeparator.MIXED, separatorOf("a\r\nb\nc"));
        assertSame(LineSeparator.MIXED, separatorOf("a\rb\nc"));
    }

    /** A var declaration holding a List<int> type under the root. */
    private static ParseResult<CompilationUnit> varTree(String typeName) {
        CompilationUnit root = new CompilationUnit();
        // The scope is set to the root by hand besides the parent; the type under the declaration
        // carries one PrimitiveType argument, which the validator reports unless the rewrite
        // removes it first.
        VarDecl decl = add(root, new VarDecl(new Expr(typeName), new Expr("1")));
        decl.scope = root;
        add(decl, new ClassOrInterfaceType()).typeArguments.add(new PrimitiveType());
        return new ParseResult<>(root);
    }

    private static ParseResult<CompilationUnit> run(ProcessorConfig.JavaVersion version, ParseResult<CompilationUnit> result) {
        // A fresh config per call keeps hooks and recorded state apart between runs; runParse gets
        // this same config as both its first and its last argument.
        ProcessorConfig config = new ProcessorConfig();
        config.javaVersion = version;
        ProcessorConfig.runParse(config, result, config);
        return result;
    }

    @Test
    public void java10RewritesVarBeforeValidating() {
        ParseResult<CompilationUnit> result = run(ProcessorConfig.JavaVersion.JAVA_10, varTree("var"));
        // Under Java 10 the declaration whose type text is "var" is replaced, at the same index,
        // by a VarNode that keeps the initializer text "1" and the root as its parent.
        VarNode node = (VarNode) result.result.children.get(0);
        assertEquals("1", node.initializer.text);
        assertSame(result.result, node.parent);
        // The rewrite dropped the declaration's List<int> before the validator ran.
        assertTrue(result.problems.isEmpty());
    }

    @Test
    public void nestedPrimitiveTypeArgumentIsReportedOnce() {
        // Builds a type whose arguments are a class type and a primitive and nests it as an
        // argument of an outer type under the root; only the inner type, which holds the primitive
        // directly, is expected in the single report.
        CompilationUnit root = new CompilationUnit();
        ClassOrInterfaceType map = new ClassOrInterfaceType();
        map.typeArguments.add(new ClassOrInterfaceType());
        map.typeArguments.add(new PrimitiveType());
        ClassOrInterfaceType list = add(root, new ClassOrInterfaceType());
        list.typeArguments.add(map);
        ParseResult<CompilationUnit> result = run(ProcessorConfig.JavaVersion.JAVA_8, new ParseResult<>(root));
        assertEquals(1, result.problems.size());
        assertSame(map, ((Pair) result.problems.get(0)).a);
        // Also a child of the outer type: still one report.
        add(list, map);
        assertEquals(1, run(ProcessorConfig.JavaVersion.JAVA_8, new ParseResult<>(root)).problems.size());
    }

    @Test
    public void java8ValidatesWithoutRewriting() {
        // Java 8 leaves the VarDecl in place, so its type argument reaches the validator, which
        // records a Pair of the offending type and the message text.
        ParseResult<CompilationUnit> result = run(ProcessorConfig.JavaVersion.JAVA_8, varTree("var"));
        assertTrue(result.result.children.get(0) instanceof VarDecl);
        Pair problem = (Pair) result.problems.get(0);
        assertTrue(problem.a instanceof ClassOrInterfaceType);
        assertEquals("Type arguments may not be primitive.", problem.b);
        assertEquals(1, result.problems.size());
    }

    @Test
    public void namedTypeIsNotRewritten() {
        ParseResult<CompilationUnit> result = varTree("String");
        // Calls the rewriter directly, with no version check: a type text other than "var" leaves
        // the declaration as it is.
        new VarRewriter().process(result, new ProcessorConfig());
        assertTrue(result.result.children.get(0) instanceof VarDecl);
    }

    @Test
    public void noVersionSkipsBothSteps() {
        // A null version runs neither the rewrite nor the validator, so the tree keeps its VarDecl
        // and no problem is recorded even though a primitive type argument is present.
        ParseResult<CompilationUnit> result = run(null, varTree("var"));
        assertTrue(result.result.children.get(0) instanceof VarDecl);
        assertTrue(result.problems.isEmpty());
    }

    @Test(expected = NoSuchElementException.class)
    public void validatingAResultWithoutNodeFails() {
        // A result with no root node makes the Java 10 steps throw NoSuchElementException instead
        // of returning an empty problem list.
        run(ProcessorConfig.JavaVersion.JAVA_10, new ParseResult<>(null));
    }

    @Test
    public void onlyJava13AndLaterAreNewer() {
        // The boundary lies between 10 and 13: JAVA_13 and JAVA_16 count as newer, JAVA_10 does
        // not.
        assertTrue(ProcessorConfig.JavaVersion.JAVA_13.isNewer());
        assertTrue(ProcessorConfig.JavaVersion.JAVA_16.isNewer());
        assertFalse(ProcessorConfig.JavaVersion.JAVA_10.isNewer());
    }

    @Test
    public void notifyStartHandsExtraDataToTheNode() {
        ParseResult<CompilationUnit> result = new ParseResult<>(new CompilationUnit());
        CompilationUnit node = new CompilationUnit();
        // While extra is still null, notifyStart leaves the node's comment null; once extra holds
        // a LineComment, the same call puts that very object on the node passed in, and notifyEnd
        // with a fresh config stores nothing in the root's data map.
        ProcessorConfig.notifyStart(result, new ProcessorConfig(), node);
        assertEquals(null, node.comment);
        result.extra = new LineComment("x");
        ProcessorConfig.notifyStart(result, new ProcessorConfig(), node);
        assertSame(result.extra, node.comment);
        ProcessorConfig.notifyEnd(result, new ProcessorConfig());
        assertTrue(result.result.data.isEmpty());
    }
}
