/*
 * A final class with no members; it only names a type.
 */
package common;

public final class Feature {
}
