/*
 * Empty final class declaring no fields or methods at all.
 */
package app.core;

public final class ClearcutLogBuilder {
}
