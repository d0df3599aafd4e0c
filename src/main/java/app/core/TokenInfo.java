/*
 * Interface with no methods, returned by TokenModule.provideToken().
 */
package app.core;

public interface TokenInfo {
}
