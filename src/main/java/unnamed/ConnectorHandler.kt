package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel

/**
 * The connector tabs of the charging-spot sheet (its headerView): each handler lists the
 * connectors of one state in the adapter and marks that state's tab in its colour, the other tabs
 * in grey.
 */
class ConnectorHandler(
    private val binding: ChargingSpotBottomSheetBinding,
    private val connectorListAdapter: ConnectorListAdapter,
    private val context: Context
) {

    fun handleAvailableConnector(chargeUiModel: ChargeUiModel) =
        show(chargeUiModel.availableConnector, binding.headerView.titleText, R.color.brand_green)

    fun handleReservedConnector(chargeUiModel: ChargeUiModel) =
        show(chargeUiModel.unavailableConnector, binding.headerView.actionView, R.color.brand_orange)

    fun handleUnknownConnector(chargeUiModel: ChargeUiModel) =
        show(chargeUiModel.unknownConnector, binding.headerView.containerLayout, R.color.brand_grey_3)

    private fun show(connectors: List<ConnectorUiModel?>?, selectedTab: View, selectedColor: Int) {
        connectorListAdapter.submitList(connectors.orEmpty().filterNotNull())
        with(binding.headerView) {
            listOf(titleText, containerLayout, actionView).forEach { tab ->
                tab.isSelected = tab == selectedTab
                val color = if (tab == selectedTab) selectedColor else R.color.brand_grey_1
                tab.setBackgroundColor(ContextCompat.getColor(context, color))
            }
        }
    }
}
