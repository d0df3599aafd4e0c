/*
 * Stateless class exposed through one shared INSTANCE singleton.
 */
package app.core;

public final class EntryVerifier {
    public static final EntryVerifier INSTANCE = new EntryVerifier();
}
