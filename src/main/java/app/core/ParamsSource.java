/*
 * Interface with no methods, referenced by ParamsBase as its source.
 */
package app.core;

public interface ParamsSource {
}
