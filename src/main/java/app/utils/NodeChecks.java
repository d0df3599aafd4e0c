/*
 * accepts returns true for every argument, null included, without reading it.
 */
package app.utils;

import app.nodes.SourceElement;

public final class NodeChecks {
    /**
     * No file names a further rule, so every SourceElement is accepted.
     */
    public static boolean accepts(SourceElement element) {
        return true;
    }
}
