package unnamed

import com.pelderio.carrepo.data.dealer.schemas.GeolocalizationSchema

/**
 * this class denotes the details of a Dealer
 **/
data class Dealer(
    val dealerId: String = "",
    val birId: String? = "",
    val name: String? = "",
    val telephone: String? = null,
    val address: PostalAddress? = null,
    val receiveLead: Boolean? = false,
    var distance: Double? = 0.0,
    val type: String = "",
    val geolocalization: GeolocalizationSchema? = null,
    val dealerActivities: List<DealerActivitiesItem>? = null,
    val dealerBrand: DealerBrand? = null,
    var favoriteDealer: Boolean = false,
)
