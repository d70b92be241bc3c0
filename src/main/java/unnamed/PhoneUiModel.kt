/*
 * Phone number, area code and type for display, all nullable and null by default.
 */
package unnamed

import com.pelderio.bradeza.pairing.model.PhoneType

data class PhoneUiModel(
    val value: String? = null,
    val areaCode: String? = null,
    val type: PhoneType? = null
)
