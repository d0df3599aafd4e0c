/*
 * Holds a Sink field through which an AdError gets logged.
 */
package ads;

public class AdSignalsReporter {
    public Sink sink;

    public interface Sink {
        void log(AdError error);
    }
}
