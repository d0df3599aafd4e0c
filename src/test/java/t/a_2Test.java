/*
 * Checks the calls a_2.a makes on a recording e_2. Each call to c or e on the system, and to c or
 * d on the b_2 that l hands out, is logged as a string, so the expected lists give the exact order
 * of calls. The second run sets g0 and B.d, and each entry's row call changes from d to c, with
 * other margins and strengths. toString is checked too.
 */
package t;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import s.b_2;
import s.e_2;
import s.i_2;

public class a_2Test {
    @Test
    public void barrierAddsARowPerWidgetAndPrintsItself() {
        List<String> rows = new ArrayList<>();
        e_2 system = new e_2() {
            public b_2 l() {
                return new b_2() {
                    public void c(i_2 a, i_2 b, i_2 slack, int margin) { rows.add("above " + margin); }
                    public void d(i_2 a, i_2 b, i_2 slack, int margin) { rows.add("below " + margin); }
                };
            }
            public void c(b_2 row) { rows.add("added"); }
            public void e(i_2 a, i_2 b, int margin, int strength) { rows.add(margin + "/" + strength); }
        };
        a_2 barrier = new a_2();
        barrier.K = new d_2();
        barrier.Y = "barrier";
        d_2 first = new d_2();
        d_2 second = new d_2();
        first.Y = "first";
        second.Y = "second";
        second.y.d = barrier.y;
        second.y.e = 3;
        barrier.e0 = new d_2[] {first, second};
        barrier.f0 = 2;
        barrier.i0 = 1;
        barrier.a(system);
        // The pattern is: for each entry of e0, one row call, "added" and one e call; then three e
        // calls with margin 0 and strengths 8, 4 and 0.
        assertEquals(Arrays.asList("below 1", "added", "1/4", "below -2", "added", "4/4", "0/8", "0/4", "0/0"), rows);
        assertEquals("[Barrier] barrier {first, second}", barrier.toString());
        rows.clear();
        barrier.g0 = 3;
        barrier.B.d = first.B;
        barrier.a(system);
        // Both entries now log the same three calls, "above 1", "added", "1/5", followed by the
        // same three closing calls.
        assertEquals(Arrays.asList("above 1", "added", "1/5", "above 1", "added", "1/5", "0/8", "0/4", "0/0"), rows);
    }
}
