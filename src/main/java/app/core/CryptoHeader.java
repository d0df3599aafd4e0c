/*
 * Empty final class declaring no members; it serves as a type.
 */
package app.core;

public final class CryptoHeader {
}
