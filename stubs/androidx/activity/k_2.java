// Stand-in for an obfuscated androidx helper class, not served under this name: the two small
// helpers that the files call.
package androidx.activity;

public final class k_2 {
    /**
     * (a - b) * f + d; with b == d this blends from b to a by f.
     */
    public static float b(float a, float b, float f, float d) {
        return (a - b) * f + d;
    }

    /**
     * The builder's text followed by the class's name.
     */
    public static String c(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }
}
