/*
 * Base class holding one int value fixed at construction.
 */
package app.core;

public class ValueBase {
    public final int value;

    public ValueBase(int value) {
        this.value = value;
    }
}
