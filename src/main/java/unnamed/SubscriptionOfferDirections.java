package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

/**
 * The payment flow billing step's way out once the pass is activated: the congratulation screen
 * (payment_flow_graph), with isOrder and offerName as its arguments.
 */
public final class SubscriptionOfferDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    public SubscriptionOfferDirections setIsOrder(boolean isOrder) {
        arguments.putBoolean("isOrder", isOrder);
        return this;
    }

    public SubscriptionOfferDirections setOfferName(String offerName) {
        arguments.putString("offerName", offerName);
        return this;
    }

    @Override
    public int getActionId() {
        return R.id.action_paymentFlowFragment_to_congratulationZePassFragmentNew;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
