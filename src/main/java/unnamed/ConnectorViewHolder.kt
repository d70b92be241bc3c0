package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel

/**
 * A row of the charging-spot connector list (ConnectorListAdapter): the connector's name, speed
 * and price label. A clickable connector (payable, not free) opens its tariff through
 * [tariffNavigator].
 */
class ConnectorViewHolder(
    private val binding: PlugItemListBinding,
    val remoteConfig: RemoteConfig,
    val userCountry: String,
    private val tariffNavigator: TariffNavigator
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(connector: ConnectorUiModel) {
        binding.nameText.text = connector.name
        binding.speedText.text = connector.speed
        binding.priceStatusText.text = connector.priceStatusLabel
        binding.priceStatusText.visibility = if (connector.shouldHidePriceStatus()) View.GONE else View.VISIBLE
        val tariff = connector.tariff
        if (connector.isClickable() && tariff != null) {
            binding.rootLayout.setOnClickListener { tariffNavigator.navigateTo(tariff) }
        } else {
            binding.rootLayout.setOnClickListener(null)
            binding.rootLayout.isClickable = false
        }
    }

    /** Free connectors show their label in green, the others ("see prices") in the link colour. */
    fun setPriceStatusLabelTextColor(priceStatus: Boolean) {
        val color = if (priceStatus) R.color.brand_green_dark else R.color.brand_orange_dark
        binding.priceStatusText.setTextColor(ContextCompat.getColor(binding.root.context, color))
    }
}
