/*
 * Empty flag type; instances compare by identity since equals is inherited.
 */
package app.core;

public final class BooleanFlag {
}
