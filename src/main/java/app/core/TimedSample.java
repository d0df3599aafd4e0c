/*
 * Mutable holder that pairs an integer sample value with its timestamp and metadata.
 */
package app.core;

public final class TimedSample {
    public int value;
    public long timestamp;
    public SampleMetadata metadata;
}
