/*
 * Holds one AdSettings reference, set at construction and never reassigned.
 */
package ads;

public final class SettingsHolder {
    public final AdSettings settings;

    public SettingsHolder(AdSettings settings) {
        this.settings = settings;
    }
}
