/*
 * Tests consumer classes that store a comment on a target node chosen by a kind number, along with
 * their other kinds: collecting into a list, storing a symbol resolver and printing modifiers.
 * Each consumer's kind decides both the class the target must have and the action taken on accept.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.body.ConstructorDeclaration;
import app.body.MemberDeclaration;
import app.expressions.ArrayAccessExpression;
import app.expressions.CastExpression;
import app.expressions.FieldAccessExpression;
import app.expressions.LambdaExpression;
import app.expressions.MethodCallExpression;
import app.expressions.NameExpression;
import app.expressions.ObjectCreationExpression;
import app.expressions.SwitchExpression;
import app.expressions.UnaryExpression;
import app.printing.PrintVisitor;
import app.statements.ForEachStatement;
import app.statements.TryStatement;
import app.symbols.SymbolResolver;
import app.types.ArrayType;

import ast.CompilationUnit;
import ast.Modifier;
import ast.Node;

import body.MethodDeclaration;

import comments.LineComment;

import java.util.ArrayList;
import java.util.function.Consumer;

import modules.ModuleDeclaration;
import modules.ModuleUsesDirective;

import org.junit.Test;

import type.UnionType;

public class AttachConsumersTest {
    /**
     * Uses a raw Consumer so any consumer class fits; passes only if accept stored this exact
     * comment on the target.
     */
    private static void assertAttaches(Node target, Consumer consumer) {
        LineComment comment = new LineComment("c");
        consumer.accept(comment);
        assertSame(comment, target.comment);
    }

    @Test
    public void eachKindAttachesToItsNodeClass() {
        // Index equals kind: ActionConsumer kinds 0 to 7 each expect the node class at that
        // position.
        Node[] action = {new SwitchExpression(), new ForEachStatement(), new ArrayAccessExpression(), new UnionType(),
            new UnaryExpression(), new LambdaExpression(), new CastExpression(), new ModuleUsesDirective()};
        for (int kind = 0; kind < action.length; kind++) {
            assertAttaches(action[kind], new ActionConsumer(kind, action[kind]));
        }
        // Index 0 is null because ForwardingConsumer kind 0 stores a resolver rather than a
        // comment; kinds 1 to 8 follow.
        Node[] forwarding = {null, new MemberDeclaration(), new MethodCallExpression(), new FieldAccessExpression(),
            new TryStatement(), new ConstructorDeclaration(), new NameExpression(), new ObjectCreationExpression(),
            new ArrayType()};
        // Starts at 1 to skip the null slot.
        for (int kind = 1; kind < forwarding.length; kind++) {
            assertAttaches(forwarding[kind], new ForwardingConsumer(kind, forwarding[kind]));
        }
        ModuleDeclaration module = new ModuleDeclaration();
        // CollectingConsumer kind 0 and LineEndingConsumer kind 2 also attach comments, to a
        // module and to a method.
        assertAttaches(module, new CollectingConsumer(0, module));
        MethodDeclaration method = new MethodDeclaration();
        assertAttaches(method, new LineEndingConsumer(2, method));
    }

    @Test(expected = ClassCastException.class)
    public void aTargetOfAnotherClassFailsOnAccept() {
        // Kind 4 expects a UnaryExpression. The wrong target is accepted at construction and fails
        // only when the cast runs on accept.
        new ActionConsumer(4, new CastExpression()).accept(new LineComment("c"));
    }

    @Test
    public void collectingKindOneAddsTheNode() {
        ArrayList list = new ArrayList();
        Node node = new CastExpression();
        // Kind 1 treats its target as a list and adds the node it is given.
        new CollectingConsumer(1, list).accept(node);
        assertSame(node, list.get(0));
    }

    @Test
    public void resolverIsStoredOnCompilationUnitsOnly() {
        SymbolResolver resolver = new SymbolResolver() {};
        CompilationUnit unit = new CompilationUnit();
        Node other = new NameExpression();
        // Kind 0 stores the resolver under SYMBOL_KEY only when the node is a CompilationUnit;
        // other nodes keep empty data.
        new ForwardingConsumer(0, resolver).accept(unit);
        new ForwardingConsumer(0, resolver).accept(other);
        assertSame(resolver, unit.data.get(Node.SYMBOL_KEY));
        assertTrue(other.data.isEmpty());
    }

    @Test
    public void modifiersPrintWithALeadingSpace() {
        PrintVisitor visitor = new PrintVisitor();
        // ForwardingConsumer kind 9 and LineEndingConsumer kind 3 both print a modifier after a
        // space into the same printer, giving one line.
        new ForwardingConsumer(9, visitor).accept(new Modifier("public"));
        new LineEndingConsumer(3, visitor).accept(new Modifier("static"));
        assertEquals(" public static", visitor.printer.toString());
    }
}
