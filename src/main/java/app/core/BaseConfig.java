/*
 * Empty final class declaring no members; it exists as a type.
 */
package app.core;

public final class BaseConfig {
}
