/*
 * Empty final class with no members, serving as a type.
 */
package app.core;

public final class Header {
}
