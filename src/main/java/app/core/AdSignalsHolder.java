/*
 * Holds a mutable AdSignalsReporter reference in a public field.
 */
package app.core;

import ads.AdSignalsReporter;

public class AdSignalsHolder {
    public AdSignalsReporter reporter;
}
