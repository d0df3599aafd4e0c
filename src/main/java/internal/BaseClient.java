/*
 * An interface with no methods of its own that nests the empty ProgressCallbacks interface.
 */
package internal;

public interface BaseClient {
    interface ProgressCallbacks {
    }
}
