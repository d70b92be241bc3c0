package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.zepass.ui.models.ZePassUIModel
import java.util.Locale

/**
 * Build Url to access pdf file
 */
fun buildUrl(baseUrl: String, brand: String, localUtils: LocalUtils): String {
    // Example: baseUrl "base/", brand "abc", language "fr", country "FR" gives
    // "base/ABC-fr_FR.pdf". No separator is added after baseUrl.
    return baseUrl + brand.uppercase(Locale.ROOT) + "-" + "%s_%s".format(
        localUtils.localLanguage,
        localUtils.localCountry
    ) + ".pdf"
}

/**
 * Get ZE Pass Service provider default Id
 * @param isOrder true if order or false if activation
 */
fun getDefaultProviderIds(remoteConfig: RemoteConfig, isOrder: Boolean): List<String> {
    // Order and activation read different remote config keys.
    return if (isOrder) {
        remoteConfig.getStringList("ze_pass_order_service_provider_id")
    } else {
        remoteConfig.getStringList("ze_pass_activate_service_provider_id")
    }
}

/**
 * A null or empty voucher code counts as not associated.
 */
fun ZePassUIModel.isAlreadyAssociated() = !associatedVoucherCode.isNullOrEmpty()
