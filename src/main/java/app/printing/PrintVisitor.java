/*
 * Owns one SourcePrinter, created with each instance and never replaced.
 */
package app.printing;

public class PrintVisitor {
    public final SourcePrinter printer = new SourcePrinter();
}
