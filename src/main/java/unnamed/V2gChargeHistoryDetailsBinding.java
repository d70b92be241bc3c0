/*
 * Holds the details screen's root, the included report header as its own binding, the information
 * view and the sessions list, all passed to the public constructor as views already found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.InformationView;

/**
 * View binding of layout fragment_v2g_charge_history_details_fragment (V2GChargeHistoryDetailsFragment, which finds its
 * views itself): the report header, the delay notice and the sessions.
 */
public final class V2gChargeHistoryDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The header is a nested binding of an included layout, and its own fields reach the header's
     * views.
     */
    @NonNull
    public final ChargeHistoryHeaderBinding chargeHistoryHeader;

    @NonNull
    public final InformationView informationViewV2g;

    @NonNull
    public final RecyclerView recyclerViewV2gDetails;

    public V2gChargeHistoryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ChargeHistoryHeaderBinding chargeHistoryHeader,
            @NonNull InformationView informationViewV2g, @NonNull RecyclerView recyclerViewV2gDetails) {
        this.rootView = rootView;
        this.chargeHistoryHeader = chargeHistoryHeader;
        this.informationViewV2g = informationViewV2g;
        this.recyclerViewV2gDetails = recyclerViewV2gDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the rootView field, which is also public here.
        return rootView;
    }
}
