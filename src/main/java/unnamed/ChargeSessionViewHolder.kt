/*
 * Base RecyclerView holder for charge session rows. bind does nothing by default, so subclasses
 * override it to fill the row and wire both optional actions.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel

abstract class ChargeSessionViewHolder(
    itemView: View,
    chargeHistoryWording: ChargeHistoryWording,
) : RecyclerView.ViewHolder(itemView) {
    open fun bind(
        v2GChargeSessionItem: V2gChargeSessionUiModel,
        onFirstAction: (() -> Unit)?,
        onSecondAction: (() -> Unit)?,
    ) = Unit
}
