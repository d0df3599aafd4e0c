/*
 * Immutable reward: a type string and an integer amount fixed at construction.
 */
package app.core;

public final class RewardRecord {
    public final String type;
    public final int amount;

    public RewardRecord(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
