/*
 * Navigation action from the payment flow fragment to its final fragment. It carries a required
 * isFlowFinished flag and an optional State, both held in the arguments map. getArguments copies
 * them into a Bundle and puts State.FAILED when no state was set. equals and hashCode compare both
 * values, and hashCode also mixes in the action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentFlowToFinalAction implements NavDirections {
    /**
     * Raw map keyed by argument name, holding a Boolean under isFlowFinished and a State under
     * state.
     */
    public final HashMap arguments = new HashMap();
    /** The same map under the name the payment flow's fragments read (Safe Args' argumentMap). */
    public final HashMap argumentMap = arguments;

    public PaymentFlowToFinalAction(boolean isFlowFinished) {
        arguments.put("isFlowFinished", Boolean.valueOf(isFlowFinished));
    }

    public final boolean isFlowFinished() {
        // The constructor always stores this key, so the unboxing never sees null.
        return (Boolean) this.arguments.get("isFlowFinished");
    }

    public final State getState() {
        // Returns null when setState was never called, whereas getArguments substitutes FAILED.
        return (State) this.arguments.get("state");
    }

    public final void setState(State state) {
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("state", state);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            PaymentFlowToFinalAction that = (PaymentFlowToFinalAction) object;
            boolean val01 = this.arguments.containsKey("state");
            boolean val02 = that.arguments.containsKey("state");
            // Parses as (!val01) == val02, which is true exactly when one action has the key and
            // the other lacks it.
            if (!val01 == val02) {
                return false;
            }
            if (getState() != null) {
                if (!getState().equals(that.getState())) {
                    return false;
                }
            } else {
                if (that.getState() != null) {
                    return false;
                }
            }
            val01 = this.arguments.containsKey("isFlowFinished");
            val02 = that.arguments.containsKey("isFlowFinished");
            if (!val01 == val02) {
                return false;
            }
            return isFlowFinished() == that.isFlowFinished();
        } else {
            return false;
        }
    }

    @Override
    public final int getActionId() {
        return R.id.action_paymentFlowFragment_to_paymentFlowFinalFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("state")) {
            State state = (State) this.arguments.get("state");
            // The branch depends on the State class, not the stored value. The exception is
            // reached only if State is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
                __result.putParcelable("state", Parcelable.class.cast(state));
            } else if (Serializable.class.isAssignableFrom(State.class)) {
                __result.putSerializable("state", Serializable.class.cast(state));
            } else {
                throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("state", State.FAILED);
        }
        // Always true for instances built by the constructor, which puts this key.
        if (this.arguments.containsKey("isFlowFinished")) {
            __result.putBoolean("isFlowFinished", ((Boolean) this.arguments.get("isFlowFinished")).booleanValue());
        }
        return __result;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        if (getState() != null) {
            hash = getState().hashCode();
        }
        // Example: with no state and isFlowFinished true, hash is 0 and the result is 31 * (31 *
        // 31 + 1) + id, which is 29822 plus the action id.
        return 31 * (31 * (31 + hash) + (isFlowFinished() ? 1 : 0)) + R.id.action_paymentFlowFragment_to_paymentFlowFinalFragment;
    }

    @Override
    public final String toString() {
        return "ActionPaymentFlowFragmentToPaymentFlowFinalFragment(actionId=" + R.id.action_paymentFlowFragment_to_paymentFlowFinalFragment + "){" + "state=" + getState() + ", isFlowFinished=" + isFlowFinished() + "}";
    }
}
