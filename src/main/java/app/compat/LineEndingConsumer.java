/*
 * Handles an accepted value according to kind. Kind 0 reads the line endings counted by the
 * recording hooks and stores the detected separator on the parsed node, kind 1 runs the Java 8
 * type checks, kind 2 attaches the value to a method declaration, and other kinds print a modifier
 * keyword. The kind 0 path relies on RecordingHooks.wrap having run first, because it reads the
 * counter that wrap stores.
 */
package app.compat;

import body.MethodDeclaration;
import app.body.TypeDeclaration;
import ast.Modifier;
import app.extras.Attachment;
import ast.Node;
import app.printing.PrintVisitor;
import app.printing.SourcePrinter;
import app.utils.LineSeparator;
import app.validation.Java8Validator;
import app.validation.ProblemReporter;

import java.util.HashMap;
import java.util.function.Consumer;

public final class LineEndingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public LineEndingConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 0:
                ProcessorConfig.RecordingHooks hooks = (ProcessorConfig.RecordingHooks)this.target;
                Node node = (Node)value;
                // source stays null until wrap has been called; reading its counts before that
                // throws NullPointerException.
                LineEndingCounter counter = hooks.source;
                HashMap crCounts = counter.counts;
                LineSeparator separator = LineSeparator.CR;
                boolean allEqual = false;
                Integer zero = 0;
                int crCount = (Integer)CrCounter.lookup(crCounts, zero);
                HashMap lfCounts = counter.counts;
                LineSeparator lf = LineSeparator.LF;
                int lfCount = (Integer)LfCounter.lookup(lfCounts, zero);
                HashMap crlfCounts = counter.counts;
                LineSeparator crlf = LineSeparator.CRLF;
                int crlfCount = (Integer)CrlfCounter.lookup(crlfCounts, zero);
                // Picks the separator that matches the counted line endings.
                pick: {
                    // When all three counts are zero the source had no line endings, and the
                    // result is NONE.
                    if (crCount != 0 || lfCount != 0 || crlfCount != 0) {
                        // When only CR endings were seen, separator keeps its starting value of
                        // CR.
                        if (crCount > 0 && lfCount == 0 && crlfCount == 0) {
                            break pick;
                        }

                        if (crCount == 0 && lfCount > 0 && crlfCount == 0) {
                            separator = lf;
                            break pick;
                        }

                        // For example, counts of CR=2, LF=2, CRLF=2 choose CRLF, while CR=1, LF=1,
                        // CRLF=0 or CR=0, LF=3, CRLF=1 fall through to MIXED.
                        if (crCount == lfCount && lfCount == crlfCount) {
                            allEqual = true;
                        }

                        if (allEqual) {
                            separator = crlf;
                            break pick;
                        }

                        separator = LineSeparator.MIXED;
                        break pick;
                    }

                    separator = LineSeparator.NONE;
                }

                node.setData(Node.LINE_SEPARATOR_KEY, separator);
                return;
            case 1:
                ProblemReporter reporter = (ProblemReporter)this.target;
                Java8Validator.validateType((TypeDeclaration)value, reporter);
                return;
            case 2:
                ((MethodDeclaration)this.target).attach((Attachment)value);
                return;
            default:
                PrintVisitor visitor = (PrintVisitor)this.target;
                Modifier modifier = (Modifier)value;
                SourcePrinter printer = visitor.printer;
                printer.print(" ");
                // As in the other modifier-printing consumer, a space is printed ahead of the
                // keyword.
                printer.print(modifier.keyword);
        }
    }
}
