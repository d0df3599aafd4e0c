// Stand-in for the ads SDK's AdSize under its obfuscated name (the SDK is not served on Maven
// Central): a width and a height in dp.
package x2;

public final class f_2 {
    /** The standard 320 x 50 banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The invalid size, 0 x 0. */
    public static final f_2 k = new f_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        a = width;
        b = height;
    }
}
