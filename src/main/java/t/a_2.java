/*
 * Adds a barrier to an s.e_2 solver from the widgets e0[0..f0). a() makes variables for the four
 * anchors, then, for each selected widget, adds a row and an e() term tying anchor G[g0] to that
 * widget's anchor on the same side, offset by i0 and a margin. g0 picks side 0..3; h0 true selects
 * every widget, and false only those whose b() is true. The per-widget terms use strength 5
 * instead of 4 when needsBarrier holds. toString lists Y, then each widget's Y.
 */
package t;

public final class a_2 extends h_2 {
    public int g0 = 0;
    public boolean h0 = true;
    public int i0 = 0;

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void a(s.e_2 system) {
        G[0] = y;
        G[2] = z;
        G[1] = A;
        G[3] = B;
        for (int i = 0; i < G.length; i++) {
            c_2 anchor = G[i];
            anchor.g = system.k(anchor);
        }
        // With g0 outside 0..3 the method returns once the anchor variables exist, adding no rows.
        if (g0 < 0 || g0 >= 4) {
            return;
        }
      c_2 barrierAnchor = G[g0];
        boolean allLeft = false;
        for (int i = 0; i < f0; i++) {
            d_2 widget = e0[i];
            // allLeft turns true on the first selected widget with J[0] == 3 and both y and A
            // targets set (sides 0 and 1), or J[1] == 3 with z and B targets set (sides 2 and 3);
            // it then keeps needsBarrier false.
            if ((h0 || widget.b()) && (((g0 == 0 || g0 == 1) && widget.J[0] == 3 && widget.y.d != null && widget.A.d != null) || ((g0 == 2 || g0 == 3) && widget.J[1] == 3 && widget.z.d != null && widget.B.d != null))) {
                allLeft = true;
                break;
            }
        }
        boolean hasHorizontalConnection = y.c() || A.c();
        boolean hasVerticalConnection = z.c() || B.c();
        boolean needsBarrier = !allLeft && ((g0 == 0 && hasHorizontalConnection) || (g0 == 2 && hasVerticalConnection) || ((g0 == 1 && hasHorizontalConnection) || (g0 == 3 && hasVerticalConnection)));
        int strength = 4;
        if (needsBarrier) {
            strength = 5;
        }
        for (int i = 0; i < f0; i++) {
            d_2 widget = e0[i];
            if (h0 || widget.b()) {
              s.i_2 widgetVariable = system.k(widget.G[g0]);
                c_2[] constraintAnchors = widget.G;
                int barrierSide = this.g0;
               c_2 widgetAnchor = constraintAnchors[barrierSide];
                widgetAnchor.g = widgetVariable;
              c_2 widgetAnchorTarget = widgetAnchor.d;
                // The widget's margin e counts only when its anchor targets this object's own
                // anchor; otherwise it is 0.
                int margin = (widgetAnchorTarget == null || widgetAnchorTarget.b != this) ? 0 : widgetAnchor.e;
                // Keep the barrier on the outer side of each referenced widget's anchor
                if (barrierSide == 0 || barrierSide == 2) {
                    s.b_2 row = system.l();
                    s.i_2 slack = system.m();
                    slack.d = 0;
                    row.d(barrierAnchor.g, widgetVariable, slack, i0 - margin);
                    system.c(row);
                } else {
                    s.b_2 row = system.l();
                    s.i_2 slack = system.m();
                    slack.d = 0;
                    row.c(barrierAnchor.g, widgetVariable, slack, i0 + margin);
                    system.c(row);
                }
                system.e(barrierAnchor.g, widgetVariable, i0 + margin, strength);
            }
        }
        // For the chosen side, the closing terms tie this object's opposite anchor and its K's
        // anchors at strengths 8, 4 and 0.
        if (g0 == 0) {
            system.e(A.g, y.g, 0, 8);
            system.e(y.g, K.A.g, 0, 4);
            system.e(y.g, K.y.g, 0, 0);
        } else if (g0 == 1) {
            system.e(y.g, A.g, 0, 8);
            system.e(y.g, K.y.g, 0, 4);
            system.e(y.g, K.A.g, 0, 0);
        } else if (g0 == 2) {
            system.e(B.g, z.g, 0, 8);
            system.e(z.g, K.B.g, 0, 4);
            system.e(z.g, K.z.g, 0, 0);
        } else if (g0 == 3) {
            system.e(z.g, B.g, 0, 8);
            system.e(z.g, K.z.g, 0, 4);
            system.e(z.g, K.B.g, 0, 0);
        }
    }

    @Override
    public final String toString() {
        String representation = "[Barrier] " + Y + " {";
        for (int i = 0; i < f0; i++) {
            d_2 widget = e0[i];
            if (i > 0) {
                representation = representation + ", ";
            }
            representation = representation + widget.Y;
        }
        return representation + "}";
    }
}
