// Stand-in for a part of the Google Mobile Ads SDK, which is not served: with no SDK there
// is nothing to process.
package app.core;

public class AdPipeline {
    public static void process(AdPipeline pipeline) {
    }
}
