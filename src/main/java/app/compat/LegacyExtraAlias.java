/*
 * Deprecated final subclass that adds no members to legacyextra.LegacyExtra, exposing it under
 * this package.
 */
package app.compat;

@Deprecated
public final class LegacyExtraAlias extends legacyextra.LegacyExtra {
}
