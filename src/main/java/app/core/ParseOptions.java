/*
 * Options object with no fields; DEFAULT is one shared instance.
 */
package app.core;

public final class ParseOptions {
    public static final ParseOptions DEFAULT = new ParseOptions();
}
