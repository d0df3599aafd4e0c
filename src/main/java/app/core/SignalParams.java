/*
 * Interface with no methods, taken by SignalListener's constructor.
 */
package app.core;

public interface SignalParams {
}
