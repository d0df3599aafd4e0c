/*
 * Deprecated final subclass that adds no members to legacybase.LegacyBase, exposing it under this
 * package.
 */
package app.compat;

@Deprecated
public final class LegacyBaseAlias extends legacybase.LegacyBase {
}
