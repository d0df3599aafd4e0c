/*
 * Carries a public destroyed flag and a Scheduler that accepts tasks through schedule.
 */
package app.core;

/**
 * A task that its scheduler runs again until it is destroyed.
 */
public class AdTask {
    public boolean destroyed;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(AdTask task);
    }
}
