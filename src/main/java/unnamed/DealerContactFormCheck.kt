/*
 * A dealer contact form is allowed only for a non-null dealer that receives leads, has a non-empty
 * birId and has the "dealer_contact_form" remote flag on.
 */
package unnamed

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

class DealerContactFormCheck(private val remoteConfig: RemoteConfig) {

    fun execute(dealer: DealerUiModelMap?): Boolean =
        dealer?.let {
            it.receiveLead && it.birId.isNotEmpty() &&
                remoteConfig.getBoolean("dealer_contact_form")
        } ?: false
}
