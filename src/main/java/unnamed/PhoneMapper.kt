package unnamed

import com.pelderio.bradeza.pairing.model.PhoneType
import com.pelderio.personrepo.models.GPhone

/**
 * Converts a UI phone model into the person repository phone model.
 */
fun PhoneUiModel.toGPhone() = GPhone(
    phoneValue = value,
    phoneType = getGPhoneType(type = type),
    areaCode = areaCode
)

/**
 * Converts a person repository phone model into a UI phone model.
 */
fun GPhone.toPhoneUiModel(): PhoneUiModel = PhoneUiModel(
    value = phoneValue,
    areaCode = areaCode,
    type = getPhoneType(type = phoneType)
)

/**
 * Only MOBILE and LANDLINE are written; a null type yields null.
 */
private fun getGPhoneType(type: PhoneType?): String? =
    when (type) {
        PhoneType.MOBILE -> "MOBILE"
        // LANDLINE is stored as "LAND", matching what getPhoneType reads back.
        PhoneType.LANDLINE -> "LAND"
        else -> null
    }

/**
 * Any other string, including null, yields a null PhoneType.
 */
private fun getPhoneType(type: String?): PhoneType? =
    when (type) {
        "MOBILE" -> PhoneType.MOBILE
        "LAND" -> PhoneType.LANDLINE
        else -> null
    }
