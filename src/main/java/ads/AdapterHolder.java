/*
 * Keeps the adapter as a plain Object, so code that uses it must cast it.
 */
package ads;

/**
 * Holds the adapter that LevelStore.bind enables and initializes.
 */
public class AdapterHolder {
    public Object adapter;
}
