/*
 * Shows ConnectorUiModel items in a RecyclerView and compares list updates with
 * ConnectorDiffCallback. Dagger builds the adapter through the assisted factory, which passes in
 * the tariff navigator, the preferences and the remote config when it is created. Each new view
 * holder receives these along with the user's country, which is read from preferences. Each bind
 * also sets the price status label colour whenever isFreeCharge is present.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConnectorListAdapter @AssistedInject constructor(
    @Assisted("navigateToPriceDetailsFragment") private val navigateToPriceDetailsFragment: TariffNavigator,
    @Assisted("prefs") private val prefs: PreferencesManager,
    @Assisted("remoteConfig") private val remoteConfig: RemoteConfig
) : ListAdapter<ConnectorUiModel, ConnectorViewHolder>(ConnectorDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectorViewHolder {
        val binding = PlugItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This value is read each time a holder is created, so a later country change reaches only
        // holders created after it. A missing value falls back to "GB".
        val userCountry = prefs.getString("USER_COUNTRY") ?: "GB"
        return ConnectorViewHolder(
            binding = binding,
            remoteConfig = remoteConfig,
            userCountry = userCountry,
            tariffNavigator = navigateToPriceDetailsFragment
        )
    }

    override fun onBindViewHolder(holder: ConnectorViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The label colour is set only when isFreeCharge is non-null.
        getItem(position).isFreeCharge?.let {
            holder.setPriceStatusLabelTextColor(priceStatus = it)
        }
    }

    @AssistedFactory
    interface ConnectorListAdapterFactory {
        fun create(
            @Assisted("navigateToPriceDetailsFragment") navigateToPriceDetailsFragment: TariffNavigator,
            @Assisted("prefs") prefs: PreferencesManager,
            @Assisted("remoteConfig") remoteConfig: RemoteConfig
        ): ConnectorListAdapter
    }
}
