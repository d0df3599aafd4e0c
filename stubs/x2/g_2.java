// Stand-in for an ads SDK settings type under its obfuscated name (the SDK is not served on
// Maven Central); the launcher only declares a field of it.
package x2;

public final class g_2 {
}
