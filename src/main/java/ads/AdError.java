/*
 * An empty final error type with no fields, passed to AdSignalsReporter.Sink.log.
 */
package ads;

public final class AdError {
}
