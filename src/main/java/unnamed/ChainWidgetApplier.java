/*
 * Wires a list of constraint references into a horizontal chain. A first pass calls i() on every
 * reference. A second pass attaches the head to the first start-side target that is set, links
 * each neighbouring pair in both directions, and tracks the last reference. The last reference is
 * then attached to the first end-side target that is set. Finally the bias and style are written
 * onto the head. The targets, margins, bias and style come from inherited fields, which must be
 * set before apply() runs.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.Iterator;

public final class ChainWidgetApplier extends ChainWidget {
    public ChainWidgetApplier(State state) {
        super(state);
    }

    @Override
    public final void apply() {
        ConstraintReference firstWidget = null;
        ConstraintReference prevWidget = null;
        Iterator<Object> it = this.references.iterator();
        while (it.hasNext()) {
            Object id = it.next();
            // This pass finishes for the whole list before any linking starts.
            this.state.constraints(id).i();
        }
        Iterator<Object> it2 = this.references.iterator();
        while (it2.hasNext()) {
            Object id2 = it2.next();
            ConstraintReference currentWidget = this.state.constraints(id2);
            // Only the first reference in iteration order gets a start anchor. The checks run
            // start-to-start, start-to-end, left-to-left, then left-to-right, and the first
            // non-null target wins together with its matching margin pair.
            if (firstWidget == null) {
                firstWidget = currentWidget;
                Object id3 = this.startToStart;
                if (id3 != null) {
                    currentWidget.r(id3);
                    currentWidget.n(this.marginStart).p(this.marginStartGone);
                } else {
                    Object id4 = this.startToEnd;
                    if (id4 != null) {
                        currentWidget.q(id4);
                        currentWidget.n(this.marginStart).p(this.marginStartGone);
                    } else {
                        Object id5 = this.leftToLeft;
                        if (id5 != null) {
                            currentWidget.r(id5);
                            currentWidget.n(this.marginLeft).p(this.marginLeftGone);
                        } else {
                            Object id6 = this.leftToRight;
                            if (id6 != null) {
                                currentWidget.q(id6);
                                currentWidget.n(this.marginLeft).p(this.marginLeftGone);
                            } else {
                                // With no start-side target set, the head is attached to State.f.
                                currentWidget.r(State.f);
                            }
                        }
                    }
                }
            }
            // Each later reference is joined to the one before it through their a_5 values in both
            // directions. For references A, B and C this joins A with B, then B with C.
            if (prevWidget != null) {
                prevWidget.l(currentWidget.a_5);
                currentWidget.q(prevWidget.a_5);
            }
            prevWidget = currentWidget;
        }
        // prevWidget now holds the last reference; with a one-item list it is also the head, so
        // that single reference gets both anchors. An empty list leaves both variables null and
        // nothing is applied.
        if (prevWidget != null) {
            Object id7 = this.endToStart;
            // End-side targets are checked as end-to-start, end-to-end, right-to-left, then
            // right-to-right, and State.f is the fallback.
            if (id7 != null) {
                prevWidget.l(id7);
                prevWidget.n(this.marginEnd).p(this.marginEndGone);
            } else {
                Object id8 = this.endToEnd;
                if (id8 != null) {
                    prevWidget.k(id8);
                    prevWidget.n(this.marginEnd).p(this.marginEndGone);
                } else {
                    Object id9 = this.rightToLeft;
                    if (id9 != null) {
                        prevWidget.l(id9);
                        prevWidget.n(this.marginRight).p(this.marginRightGone);
                    } else {
                        Object id10 = this.rightToRight;
                        if (id10 != null) {
                            prevWidget.k(id10);
                            prevWidget.n(this.marginRight).p(this.marginRightGone);
                        } else {
                            prevWidget.k(State.f);
                        }
                    }
                }
            }
        }
        if (firstWidget != null) {
            float f = this.bias;
            // A bias of exactly 0.5 leaves h untouched.
            if (f != 0.5f) {
                firstWidget.h = f;
            }
            // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2; any other style leaves d as it
            // was.
            switch (this.style) {
                case SPREAD:
                    firstWidget.d = 0;
                    break;
                case SPREAD_INSIDE:
                    firstWidget.d = 1;
                    break;
                case PACKED:
                    firstWidget.d = 2;
                    break;
                default:
                    break;
            }
        }
    }
}
