/*
 * Wraps a Source and tallies line endings into counts as characters pass through, returning each
 * character unchanged.
 */
package app.compat;

import app.utils.LineSeparator;

import java.io.IOException;
import java.util.HashMap;

/**
 * Passes reads through and counts line endings: every '\r' counts CR, every '\n' counts LF, and a
 * '\n' right after a '\r' also counts CRLF.
 */
public class LineEndingCounter implements Source {
    public final Source input;
    public final HashMap counts = new HashMap();
    /**
     * previous starts at -1, so a '\n' at the very start of the input never counts as CRLF.
     */
    private int previous = -1;

    public LineEndingCounter(Source input) {
        this.input = input;
    }

    @Override
    public int read() throws IOException {
        int c = input.read();
        if (c == '\r') {
            count(LineSeparator.CR);
        } else if (c == '\n') {
            count(LineSeparator.LF);
            if (previous == '\r') {
                count(LineSeparator.CRLF);
            }
        }
        // For the input "a\r\nb", the map ends with CR 1, LF 1 and CRLF 1. A lone '\r' leaves the
        // CRLF key absent.
        previous = c;
        return c;
    }

    private void count(LineSeparator separator) {
        // merge stores 1 for a new key and otherwise adds 1 to the existing count.
        counts.merge(separator, 1, (a, b) -> (Integer) a + (Integer) b);
    }
}
