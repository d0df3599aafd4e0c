// Stand-in for the ads SDK's ad request under its obfuscated name (the SDK is not served on
// Maven Central): a holds the request the SDK builds.
package x2;

public class e_2 {
    public Object a;
}
