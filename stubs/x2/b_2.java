// Stand-in for the ads SDK's ad format under its obfuscated name (the SDK is not served on
// Maven Central).
package x2;

public enum b_2 {
    BANNER
}
