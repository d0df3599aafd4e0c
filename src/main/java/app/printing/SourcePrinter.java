/*
 * Collects printed text in a single buffer; toString returns everything printed so far, and
 * nothing is ever cleared.
 */
package app.printing;

public class SourcePrinter {
    private final StringBuilder buffer = new StringBuilder();

    public void print(String text) {
        buffer.append(text);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
