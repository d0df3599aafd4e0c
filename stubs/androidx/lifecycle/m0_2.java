// Stand-in for an obfuscated androidx helper (not served under this name): lenient "%s" formatting.
package androidx.lifecycle;

public final class m0_2 {
    /** Puts each argument in the place of the next "%s"; arguments left over are appended in brackets. */
    public static String y(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; i++) {
            out.append(template, start, at).append(args[i]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
