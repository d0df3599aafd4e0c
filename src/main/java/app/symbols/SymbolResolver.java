/*
 * Marker interface declaring no methods.
 */
package app.symbols;

public interface SymbolResolver {
}
