/*
 * Empty final class declaring no fields or methods, used as a type.
 */
package app.core;

public final class Footer {
}
