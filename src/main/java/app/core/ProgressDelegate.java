/*
 * Callbacks to start, complete and deliver a RewardRecord during progress.
 */
package app.core;

public interface ProgressDelegate {
    void deliverReward(RewardRecord record);

    void start();

    void complete();
}
