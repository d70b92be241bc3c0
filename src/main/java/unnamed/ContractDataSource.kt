/*
 * Picks a label and a target for a contract access prompt and passes them to a callback rather
 * than returning them. The IVI flag chooses which store link key is read from remote config. When
 * that link is missing or empty, the callback instead gets a client service label and a
 * locale-specific value from display_call_us_block. Labels come from the wording map through
 * getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey
import kotlin.Pair

class ContractDataSource(
    val remoteConfig: RemoteConfig,
    val wording: Map<String, String>
) {
    /**
     * The Boolean given to action is false when the pair's second value is a store link and true
     * when it is the call-us value, which falls back to an empty string.
     */
    fun findPairingData(
        local: String,
        isIviAvailable: Boolean,
        action: (Pair<String, String>, Boolean) -> kotlin.Unit
    ) {
        if (isIviAvailable) {
            // Handle IVI case
            val iviLink = remoteConfig.getString("contracts_access_store_ivi")?.takeIf { it.isNotEmpty() }

            if (iviLink != null && iviLink.isNotEmpty()) {
                val linkStore = remoteConfig.getString("contracts_access_store_ivi") ?: ""
                action(
                    Pair(
                        wording.getOrKey("generic_subscribe"),
                        linkStore,
                    ),
                    false
                )
            } else {
                val phoneNumber = RemoteConfigHelper.valueWithLocale(remoteConfig, "display_call_us_block", local) ?: ""
                action(
                    Pair(
                        wording.getOrKey("pairing_ivi_call_client_service"),
                        phoneNumber
                    ),
                    true
                )
            }
        } else {
            // Handle ZE case
            val zeLink = remoteConfig.getString("contracts_access_store_rlink")?.takeIf { it.isNotEmpty() }

            if (zeLink != null && zeLink.isNotEmpty()) {
                val linkStore = remoteConfig.getString("contracts_access_store_rlink") ?: ""
                action(
                    Pair(
                        wording.getOrKey("generic_subscribe"),
                        linkStore
                    ),
                    false
                )
            } else {
                val zeNumber = RemoteConfigHelper.valueWithLocale(remoteConfig, "display_call_us_block", local) ?: ""
                action(
                    Pair(
                        wording.getOrKey("pairing_ze_call_client_service"),
                        zeNumber
                    ),
                    true
                )
            }
        }
    }
}
