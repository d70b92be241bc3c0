package unnamed

import android.view.View

/** The loading row of the charge history list (layout charge_history_loading): a progress bar, nothing to bind. */
internal class ChargeHistoryLoadingViewHolder(
    itemView: View,
    chargeHistoryWording: ChargeHistoryWording
) : ChargeHistoryViewHolder(itemView, chargeHistoryWording)
