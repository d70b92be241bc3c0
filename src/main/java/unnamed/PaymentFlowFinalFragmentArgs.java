/*
 * Navigation arguments for the payment-flow final screen, read from a Bundle into a map keyed by
 * argument name. fromBundle fills the map: "state" defaults to State.FAILED when absent and must
 * not be null when present, while "isFlowFinished" is required. The getters read back by the same
 * keys, and equals, hashCode and toString all go through them, so two instances compare by their
 * state and flag values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;

import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State;

import java.io.Serializable;
import java.util.HashMap;

public final class PaymentFlowFinalFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PaymentFlowFinalFragmentArgs fromBundle(Bundle bundle) {
    PaymentFlowFinalFragmentArgs __result = new PaymentFlowFinalFragmentArgs();
    // The class loader is set before reading, so a Parcelable or Serializable State stored in the
    // bundle can be resolved.
    bundle.setClassLoader(PaymentFlowFinalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("state")) {
      State state;
      if (Parcelable.class.isAssignableFrom(State.class) || Serializable.class.isAssignableFrom(State.class)) {
        state = (State) bundle.get("state");
      } else {
        throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      // For example, a bundle holding only isFlowFinished=true yields state FAILED and
      // isFlowFinished true.
      __result.arguments.put("state", State.FAILED);
    }
    if (bundle.containsKey("isFlowFinished")) {
      boolean isFlowFinished;
      isFlowFinished = bundle.getBoolean("isFlowFinished");
      __result.arguments.put("isFlowFinished", isFlowFinished);
    } else {
      throw new IllegalArgumentException("Required argument \"isFlowFinished\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFlowFinished() {
    // Unboxes the stored Boolean. fromBundle either stores one or throws, so this fails only on an
    // instance whose map lacks the key.
    return (boolean) arguments.get("isFlowFinished");
  }

  @SuppressWarnings("unchecked")
  public State getState() {
    return (State) arguments.get("state");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PaymentFlowFinalFragmentArgs that = (PaymentFlowFinalFragmentArgs) object;
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (arguments.containsKey("isFlowFinished") != that.arguments.containsKey("isFlowFinished")) {
      return false;
    }
    if (getIsFlowFinished() != that.getIsFlowFinished()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    // With state hash h and a true flag, the result is 31*(31+h)+1.
    result = 31 * result + (getIsFlowFinished() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PaymentFlowFinalFragmentArgs{"
        + "state=" + getState()
        + ", isFlowFinished=" + getIsFlowFinished()
        + "}";
  }
}
