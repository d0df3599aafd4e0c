/*
 * Holds a mutable Reporter that receives AdError values through error.
 */
package app.core;

import ads.AdError;

public class AdRunnerHolder {
    public Reporter reporter;

    public interface Reporter {
        void error(AdError error);
    }
}
