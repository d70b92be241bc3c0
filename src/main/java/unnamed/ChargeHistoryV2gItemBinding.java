/*
 * Wraps one session card. inflate builds the card from its layout unattached and adds it to the
 * parent only when asked. The private constructor then hands the root to SessionDetails, which
 * looks up every session view by id once. The holder reaches those views through sessionDetails,
 * not through the binding itself, so the card's root and its contents stay apart. Every lookup
 * starts from this card's root, so the ids only have to be unique within one card, and recycled
 * cards never share views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout charge_history_v2g_item (ChargeHistoryViewHolder2, one V2G session card): the root and the
 * session's views, which the holder reads as sessionDetails.
 */
public final class ChargeHistoryV2gItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Built once per binding and never replaced. Its views all belong to this card's root.
     */
    @NonNull
    public final SessionDetails sessionDetails;

    private ChargeHistoryV2gItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.sessionDetails = new SessionDetails(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeHistoryV2gItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the card's own root, which the LinearLayout cast below
        // depends on.
        View root = inflater.inflate(R.layout.charge_history_v2g_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChargeHistoryV2gItemBinding((LinearLayout) root);
    }

    /** The session's views of the card. */
    public static final class SessionDetails {
        @NonNull
        public final View detailsContainer;

        @NonNull
        public final TextView summaryText;

        @NonNull
        public final ImageView chevronIcon;

        @NonNull
        public final ImageView startBatteryIcon;

        @NonNull
        public final TextView startBatteryLevelText;

        @NonNull
        public final TextView startDateText;

        @NonNull
        public final ImageView endBatteryIcon;

        @NonNull
        public final TextView endBatteryLevelText;

        @NonNull
        public final TextView endDateText;

        @NonNull
        public final TextView durationLabelText;

        @NonNull
        public final TextView totalLabelText;

        @NonNull
        public final TextView totalDurationText;

        @NonNull
        public final ProgressBar progressBarConsumption;

        @NonNull
        public final TextView v2gLabelText;

        @NonNull
        public final TextView v2gDurationText;

        @NonNull
        public final TextView smartChargeDurationText;

        @NonNull
        public final TextView energyRecoveredText;

        @NonNull
        public final TextView chargedUnitText;

        @NonNull
        public final TextView energyDischargedText;

        @NonNull
        public final TextView dischargedUnitText;

        @NonNull
        public final TextView energyMobilityText;

        @NonNull
        public final TextView storedUnitText;

        @NonNull
        public final TextView ctaV2gText;

        /**
         * Package-private, so only the enclosing binding creates it. Each field is set by one
         * lookup in the subtree under root, and none is reassigned later.
         */
        SessionDetails(@NonNull View root) {
            // detailsContainer is typed as a plain View, so any layout type under that id fits
            // without a cast, and it can be shown or hidden as one block.
            detailsContainer = ViewBindings.findChildViewById(root, R.id.details_container);
            summaryText = ViewBindings.findChildViewById(root, R.id.summary_text);
            chevronIcon = ViewBindings.findChildViewById(root, R.id.chevron_icon);
            startBatteryIcon = ViewBindings.findChildViewById(root, R.id.start_battery_icon);
            startBatteryLevelText = ViewBindings.findChildViewById(root, R.id.start_battery_level_text);
            startDateText = ViewBindings.findChildViewById(root, R.id.start_date_text);
            endBatteryIcon = ViewBindings.findChildViewById(root, R.id.end_battery_icon);
            endBatteryLevelText = ViewBindings.findChildViewById(root, R.id.end_battery_level_text);
            endDateText = ViewBindings.findChildViewById(root, R.id.end_date_text);
            durationLabelText = ViewBindings.findChildViewById(root, R.id.duration_label_text);
            totalLabelText = ViewBindings.findChildViewById(root, R.id.total_label_text);
            totalDurationText = ViewBindings.findChildViewById(root, R.id.total_duration_text);
            progressBarConsumption = ViewBindings.findChildViewById(root, R.id.progress_bar_consumption);
            v2gLabelText = ViewBindings.findChildViewById(root, R.id.v2g_label_text);
            v2gDurationText = ViewBindings.findChildViewById(root, R.id.v2g_duration_text);
            smartChargeDurationText = ViewBindings.findChildViewById(root, R.id.smart_charge_duration_text);
            energyRecoveredText = ViewBindings.findChildViewById(root, R.id.energy_recovered_text);
            // Each energy value has its own unit text beside it (charged, discharged, stored), so
            // a value and its unit are set separately.
            chargedUnitText = ViewBindings.findChildViewById(root, R.id.charged_unit_text);
            energyDischargedText = ViewBindings.findChildViewById(root, R.id.energy_discharged_text);
            dischargedUnitText = ViewBindings.findChildViewById(root, R.id.discharged_unit_text);
            energyMobilityText = ViewBindings.findChildViewById(root, R.id.energy_mobility_text);
            storedUnitText = ViewBindings.findChildViewById(root, R.id.stored_unit_text);
            ctaV2gText = ViewBindings.findChildViewById(root, R.id.cta_v2g_text);
        }
    }
}
