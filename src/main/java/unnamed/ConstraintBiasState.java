package unnamed;

import androidx.constraintlayout.core.state.State;

/**
 * Helper for bias
 */
public final class ConstraintBiasState extends androidx.constraintlayout.core.state.b {

    public float bias = 0.5f;

    @Override
    public final void apply() {
        // For each id, the start side uses R, else S, else State.f. The end side uses T, else U,
        // else State.f.
        for (Object id : j0) {
            androidx.constraintlayout.core.state.a_2 ref = i0.constraints(id);
            ref.j();
            if (R != null) {
                ref.t(R);
            } else if (S != null) {
                ref.s(S);
            } else {
                ref.t(State.f);
            }
            if (T != null) {
                ref.g(T);
            } else if (U != null) {
                ref.f(U);
            } else {
                ref.f(State.f);
            }
            // The field starts at 0.5, so bias is written only when it is set to another value.
            if (bias != 0.5f) {
                ref.i = bias;
            }
        }
    }

    public ConstraintBiasState(State layoutState) {
        super(layoutState);
    }
}
