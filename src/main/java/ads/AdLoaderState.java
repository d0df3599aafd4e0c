/*
 * Nests the listener two levels deep: the state field, then its listener field.
 */
package ads;

/**
 * A loader whose listener hears of a failed load.
 */
public class AdLoaderState {
    public State state;

    public static class State {
        public AdLoadListener listener;
    }
}
