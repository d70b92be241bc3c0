// Stand-in for the scaling item transformer of DiscreteScrollView (com.yarolegovich.
// discretescrollview.transform, not served; the callers know it as a_2): scales an item around
// its pivots a (X) and b (Y) from c at one item width or more from the centre up to c + d at the
// centre. a_3 holds the largest scale a caller builds it with.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class a_2 {
    public Pivot a;
    public Pivot b;
    public float c;
    public float d;

    /** position: the item's distance from the centre in item widths, -1 to 1. */
    public void transformItem(View item, float position) {
        if (a != null) {
            a.setOn(item);
        }
        if (b != null) {
            b.setOn(item);
        }
        float scale = c + d * (1f - Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class a_3 {
        public float a;
    }
}
