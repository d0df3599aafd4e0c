/*
 * A final class with no members; it only names a type.
 */
package internal;

public final class ClientSettings {
}
