/*
 * Reads characters one at a time through a single method that may throw IOException.
 */
package app.compat;

import java.io.IOException;

/**
 * Parser input, read one character at a time; -1 marks its end.
 */
public interface Source {
    int read() throws IOException;
}
