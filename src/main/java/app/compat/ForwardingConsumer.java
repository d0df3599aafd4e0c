/*
 * Handles an accepted value according to kind. Kind 0 stores a symbol resolver on compilation
 * units, kinds 1 to 8 attach the value to a specific node type, and any other kind prints a
 * modifier keyword through a print visitor. All casts happen inside accept, so a mismatched target
 * or value only shows up as a ClassCastException when the consumer is called.
 */
package app.compat;

import app.body.ConstructorDeclaration;
import app.body.MemberDeclaration;
import app.expressions.FieldAccessExpression;
import app.expressions.MethodCallExpression;
import ast.Modifier;
import app.expressions.NameExpression;
import app.expressions.ObjectCreationExpression;
import app.extras.Attachment;
import ast.CompilationUnit;
import ast.Node;
import app.printing.PrintVisitor;
import app.printing.SourcePrinter;
import app.statements.TryStatement;
import app.symbols.SymbolResolver;
import app.types.ArrayType;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 0:
                SymbolResolver resolver = (SymbolResolver)this.target;
                Node node = (Node)value;
                // Only compilation units receive the resolver; any other node passes through
                // unchanged.
                if (node instanceof CompilationUnit) {
                    node.setData(Node.SYMBOL_KEY, resolver);
                }

                return;
            case 1:
                ((MemberDeclaration)this.target).attach((Attachment)value);
                return;
            case 2:
                ((MethodCallExpression)this.target).attach((Attachment)value);
                return;
            case 3:
                ((FieldAccessExpression)this.target).attach((Attachment)value);
                return;
            case 4:
                ((TryStatement)this.target).attach((Attachment)value);
                return;
            case 5:
                ((ConstructorDeclaration)this.target).attach((Attachment)value);
                return;
            case 6:
                ((NameExpression)this.target).attach((Attachment)value);
                return;
            case 7:
                ((ObjectCreationExpression)this.target).attach((Attachment)value);
                return;
            case 8:
                ((ArrayType)this.target).attach((Attachment)value);
                return;
            default:
                PrintVisitor visitor = (PrintVisitor)this.target;
                Modifier modifier = (Modifier)value;
                SourcePrinter printer = visitor.printer;
                // The space goes before the keyword, so successive calls print a modifier list
                // such as public and static as " public static", with a space ahead of each
                // keyword.
                printer.print(" ");
                printer.print(modifier.keyword);
        }
    }
}
