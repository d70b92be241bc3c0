/*
 * Wraps a header view that already exists. bind casts the given view to ConstraintLayout, and the
 * constructor looks up each of the eleven child views by id once, keeping them in final fields
 * that the fragment reads directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout charge_history_header (the V2G report header of V2GChargeHistoryDetailsFragment). */
public final class ChargeHistoryHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The previous and next month controls are image views, not buttons, so the clicks are set on
     * these fields by whoever holds the binding.
     */
    @NonNull
    public final AppCompatImageView previousButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final TextView yearMonth;

    @NonNull
    public final TextView totalChargeSessionNumber;

    @NonNull
    public final TextView totalChargeNumberLabel;

    @NonNull
    public final TextView txtTotalEnergy;

    @NonNull
    public final TextView energyStockedLabel;

    @NonNull
    public final TextView txtTotalDuration;

    @NonNull
    public final TextView v2gChargeDurationLabel;

    @NonNull
    public final TextView txtTotalEarnedMoney;

    @NonNull
    public final TextView earnedMoneyV2G;

    /**
     * Each lookup searches only the subtree under this header's root, so the ids only have to be
     * unique within the header. The lookups are independent, so their order does not matter.
     */
    private ChargeHistoryHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        previousButton = ViewBindings.findChildViewById(rootView, R.id.previous_button);
        nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
        yearMonth = ViewBindings.findChildViewById(rootView, R.id.year_month);
        totalChargeSessionNumber = ViewBindings.findChildViewById(rootView, R.id.total_charge_session_number);
        totalChargeNumberLabel = ViewBindings.findChildViewById(rootView, R.id.total_charge_number_label);
        txtTotalEnergy = ViewBindings.findChildViewById(rootView, R.id.txt_total_energy);
        energyStockedLabel = ViewBindings.findChildViewById(rootView, R.id.energy_stocked_label);
        txtTotalDuration = ViewBindings.findChildViewById(rootView, R.id.txt_total_duration);
        v2gChargeDurationLabel = ViewBindings.findChildViewById(rootView, R.id.v2g_charge_duration_label);
        txtTotalEarnedMoney = ViewBindings.findChildViewById(rootView, R.id.txt_total_earned_money);
        earnedMoneyV2G = ViewBindings.findChildViewById(rootView, R.id.earned_money_v2g);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * bind inflates nothing. A view whose root is not a ConstraintLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static ChargeHistoryHeaderBinding bind(@NonNull View rootView) {
        return new ChargeHistoryHeaderBinding((ConstraintLayout) rootView);
    }
}
