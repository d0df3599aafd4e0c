/*
 * Typed flag lookups, each given a default; getLong takes the default before the name.
 */
package app.core;

public interface FlagSource {
    Boolean getBoolean(String name, Boolean defaultValue);

    Long getLong(Long defaultValue, String name);

    Double getDouble(String name, Double defaultValue);

    String getString(String name, String defaultValue);
}
