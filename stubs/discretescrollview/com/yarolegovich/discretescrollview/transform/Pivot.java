// Stand-in for com.yarolegovich.discretescrollview.transform.Pivot (DiscreteScrollView, not
// served): the point of an item that the transformer scales it around, on one axis (a: 0 for X,
// 1 for Y). Pivot.X / Pivot.Y name the points; f() gives the Pivot.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {
    private static final int AXIS_X = 0;
    private static final int AXIS_Y = 1;

    public final int a;
    /** Where on the axis, as a share of the item's size: 0 start, 0.5 centre, 1 end. */
    private final float share;

    private Pivot(int axis, float share) {
        this.a = axis;
        this.share = share;
    }

    public void setOn(View view) {
        if (a == AXIS_X) {
            view.setPivotX(view.getWidth() * share);
        } else {
            view.setPivotY(view.getHeight() * share);
        }
    }

    public enum X {
        CENTER(0.5f);

        private final float share;

        X(float share) {
            this.share = share;
        }

        public Pivot f() {
            return new Pivot(AXIS_X, share);
        }
    }

    public enum Y {
        BOTTOM(1f);

        private final float share;

        Y(float share) {
            this.share = share;
        }

        public Pivot f() {
            return new Pivot(AXIS_Y, share);
        }
    }
}
