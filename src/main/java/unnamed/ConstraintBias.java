/*
 * For each id in j0, fetches its constraint from i0 and calls i on it. It then calls r(N), q(O) or
 * r(State.f), taking the first of N and O that is non-null. Next it calls l(P), k(Q) or k(State.f)
 * the same way, and writes bias into h.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class ConstraintBias extends androidx.constraintlayout.core.state.b {
    public float bias = 0.5f;

    public ConstraintBias(State state) {
        super(state);
    }

    @Override
    public final void apply() {
        for (Object id : j0) {
            androidx.constraintlayout.core.state.a_2 constraint = this.i0.constraints(id);
            constraint.i();
            if (N != null) {
                constraint.r(N);
            } else if (O != null) {
                constraint.q(O);
            } else {
                constraint.r(State.f);
            }
            if (P != null) {
                constraint.l(P);
            } else if (Q != null) {
                constraint.k(Q);
            } else {
                constraint.k(State.f);
            }
            // The default 0.5 is never written, so the constraint keeps its own h; a bias of 0.3
            // is copied in, 0.5 is skipped.
            if (bias != 0.5f) {
                constraint.h = bias;
            }
        }
    }
}
