package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/payment_part.xml, the charging-spot filter's payment block (the include
 * R.id.payment_part of fragment_filter_charging_spot; ChargingSpotFilterBinding binds it): its title,
 * the Plug and Charge label and switch.
 */
public final class PaymentPartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat switchPlugCharge;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView pnc;

    public PaymentPartBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchPlugCharge,
            @NonNull TextView paymentTitle, @NonNull TextView pnc) {
        this.rootView = rootView;
        this.switchPlugCharge = switchPlugCharge;
        this.paymentTitle = paymentTitle;
        this.pnc = pnc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
