package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

/**
 * The payment flow's way back from the payment provider's page (PaymentFlowFragment): to the card
 * naming step with the order code the provider's redirect carried (PaymentFlowNamingStepFragmentArgs
 * reads it as "orderCode").
 */
public final class PaymentFlowToRedirection implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    public PaymentFlowToRedirection(@NonNull String orderCode) {
        if (orderCode == null) {
            throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("orderCode", orderCode);
    }

    @Override
    public int getActionId() {
        return R.id.action_paymentFlowFragment_to_paymentFlowNamingStepFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", (String) arguments.get("orderCode"));
        return bundle;
    }
}
