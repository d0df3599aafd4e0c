/*
 * Links an id to a Manager whose Holder exposes clear(id, flag); all fields are public and
 * mutable.
 */
package app.core;

/**
 * A retry entry, cleared from its manager's holder.
 */
public class AdRetryTask {
    public Manager manager;
    public String id;

    public static class Manager {
        public Holder holder;
    }

    public interface Holder {
        void clear(String id, boolean value);
    }
}
