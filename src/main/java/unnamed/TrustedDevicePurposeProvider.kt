/*
 * Builds a fixed list of two trusted-device purpose cards, each pairing an illustration resolved
 * from a theme attribute with a title and body looked up by key in the wording map.
 */
package unnamed

import android.content.Context
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey

object TrustedDevicePurposeProvider {

    fun create(wording: Map<String, String>, context: Context): List<CarSetting> {
        return listOf(
            CarSetting(
                image = context.getResIdFromAttribute(R.attr.icIllustration177),
                title = getOrKey(wording, "trusted_device_purpose1_title"),
                description = getOrKey(wording, "trusted_device_purpose1_body"),
            ),
            CarSetting(
                image = context.getResIdFromAttribute(R.attr.icIllustration178),
                title = getOrKey(wording, "trusted_device_purpose2"),
                description = getOrKey(wording, "trusted_device_purpose2_body"),
            )
        )
    }
}
