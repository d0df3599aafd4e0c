// Stand-in for a part of the Google Mobile Ads SDK, which is not served: it sets no
// condition on a result.
package checks;

public final class Verifier {
    public static void verify(Object result) {
    }
}
