/*
 * Callback interface with one finish call taking and returning nothing.
 */
package app.core;

public interface AdFinishTask {
    void finish();
}
