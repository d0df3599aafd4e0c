/*
 * Final class with no members; its instances carry no state.
 */
package app.core;

public final class SampleMetadata {
}
