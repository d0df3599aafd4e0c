/*
 * A settings hook with one no-argument init call and no result.
 */
package ads;

public interface AdSettings {
    void init();
}
