/*
 * Supplies a reward's type string and integer amount on request.
 */
package app.core;

public interface RewardSource {
    String getType();

    int getAmount();
}
