/*
 * Empty final class with no fields or methods, used as a type.
 */
package app.core;

public final class ItemEntry {
}
