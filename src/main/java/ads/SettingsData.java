/*
 * An empty final class with no state or methods.
 */
package ads;

public final class SettingsData {
}
