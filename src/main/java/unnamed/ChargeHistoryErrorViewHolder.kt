/*
 * Shows the charge history error row. The constructor sets the error and refresh texts once, and
 * each bind arms the refresh button so that a tap disables it before the callback runs.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.dacia.mydacia.one.fr.R

internal class ChargeHistoryErrorViewHolder(
    itemView: View,
    chargeHistoryWording: ChargeHistoryWording
) : ChargeHistoryViewHolder(itemView, chargeHistoryWording) {

    private val refreshButton: AppCompatButton

    init {
        val chargeHistoryError = itemView.findViewById<AppCompatTextView>(R.id.tv_ch_error)
        refreshButton = itemView.findViewById(R.id.btn_refresh)
        chargeHistoryError.text = chargeHistoryWording.chargeHistoryError
        refreshButton.text = chargeHistoryWording.chargeHistoryRefresh
    }


    override fun bind(
        chargeHistoryItem: ChargeHistoryItem,
        onNavigationButtonClickListenerClick: (() -> Unit)?,
        onRefreshButtonClickListenerClick: (() -> Unit)?
    ) {
        // This is re-enabled on every bind, because a tap leaves it disabled and a reused holder
        // would otherwise keep a dead button.
        refreshButton.isEnabled = true
        refreshButton.setOnClickListener {
            refreshButton.isEnabled = false
            onNavigationButtonClickListenerClick?.invoke()
        }
    }
}
