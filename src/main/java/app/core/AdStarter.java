/*
 * Abstract base whose subclasses set an int state; executorHolder supplies an AdExecutor.
 */
package app.core;

public abstract class AdStarter {
    public ExecutorHolder executorHolder;

    public abstract void setState(int state);

    public interface ExecutorHolder {
        AdExecutor getExecutor();
    }
}
