/*
 * Carries the two string arguments that navigation needs to open the withdrawal screen from the
 * pending activation details, the subscription id and the type label, keyed by name in one map.
 * The constructor rejects null for either one. The setters replace a value in place and return the
 * same action for chaining, and getArguments copies the map into a Bundle under the same keys.
 * Equality and hash combine the map with the fixed action id, so two actions with equal arguments
 * compare equal.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from a subscription pending activation to its withdrawal.
 */
public final class WithdrawalAction implements NavDirections {
  /**
   * The constructor puts both keys, and the setters only replace their values.
   */
  public final HashMap argumentMap = new HashMap();

  public WithdrawalAction(@NonNull String subscriptionId, @NonNull String typeLabel) {
    if (subscriptionId == null) {
      // The check runs before the put, so a rejected null never reaches the map; the type label is
      // only checked after the subscription id is stored.
      throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("subscriptionId", subscriptionId);
    if (typeLabel == null) {
      throw new IllegalArgumentException("Argument \"typeLabel\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("typeLabel", typeLabel);
  }

  @NonNull
  public WithdrawalAction setSubscriptionId(String subscriptionId) {
    // Unlike the constructor, the setters store null as it is, and getArguments then puts a null
    // string into the Bundle.
    this.argumentMap.put("subscriptionId", subscriptionId);
    return this;
  }

  @NonNull
  public WithdrawalAction setTypeLabel(String typeLabel) {
    this.argumentMap.put("typeLabel", typeLabel);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("subscriptionId")) {
      bundle.putString("subscriptionId", (String) argumentMap.get("subscriptionId"));
    }
    if (argumentMap.containsKey("typeLabel")) {
      bundle.putString("typeLabel", (String) argumentMap.get("typeLabel"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pendingActivationSubscriptionDetailsFragment_to_withdrawalFragment;
  }

  public String getSubscriptionId() {
    return (String) argumentMap.get("subscriptionId");
  }

  public String getTypeLabel() {
    return (String) argumentMap.get("typeLabel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WithdrawalAction that = (WithdrawalAction) object;
    // Map equality compares keys and values, so a setter call changes the outcome; the action id
    // is the same for every instance, so only the arguments decide.
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // For example, two actions with the same arguments share the map hash h, so both hash to 31 *
    // h plus the action id, matching equals.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "WithdrawalAction(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
