// Stand-in for an obfuscated androidx helper class, not served under this name: a builder that
// starts with the given text.
package androidx.activity;

public final class e_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
