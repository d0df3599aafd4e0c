/*
 * Generic marker interface over T that declares no methods.
 */
package tasks;

public interface TaskHandle<T> {
}
