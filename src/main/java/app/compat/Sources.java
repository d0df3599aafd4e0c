/*
 * Holds the UTF-8 charset constant and a Wrapper type that wraps one Source in another.
 */
package app.compat;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Sources {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public interface Wrapper {
        Source wrap(Source input);
    }
}
