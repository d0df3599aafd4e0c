/*
 * Runs a Runnable task; implementations decide the thread and timing.
 */
package app.core;

public interface AdExecutor {
    void execute(Runnable task);
}
