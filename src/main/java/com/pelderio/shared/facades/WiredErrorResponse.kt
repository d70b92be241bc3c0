/*
 * Turns a parsed Wired error body into a wording key and an exception, both chosen only from the
 * code of the first entry in messages. The type and errors fields take no part in either choice.
 * If messages is null or empty, the code is null and both methods fall to their default branches.
 */
package com.pelderio.shared.facades

import androidx.annotation.Keep
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ADD_VEHICLE_NO_CHECK
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ADD_VEHICLE_NO_MATCHING_ALPINE
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ADD_VEHICLE_NO_MATCHING_DACIA
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ADD_VEHICLE_NO_MATCHING_MITSUBISHI
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ADD_VEHICLE_NO_MATCHING_RENAULT
import com.pelderio.shared.facades.WiredErrorMessage.Companion.ALREADY_ADDED
import com.pelderio.shared.facades.WiredErrorMessage.Companion.NOT_VALID_VIN
import com.pelderio.shared.facades.WiredErrorMessage.Companion.NO_VEHICLE_FOUND
import com.pelderio.shared.facades.WiredErrorMessage.Companion.NO_VEHICLE_FOUND_1
import com.pelderio.shared.facades.WiredErrorMessage.Companion.NO_VEHICLE_FOUND_WIRED_ERROR
import com.pelderio.shared.facades.WiredErrorMessage.Companion.OTP_CODE_ALREADY_GENERATED
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WiredErrorResponse(
    val type: String? = null,
    val messages: List<WiredErrorMessage>? = null,
    val errors: List<WiredError>? = null,
) {

    /**
     * Example: a first code of err.func.wired.notFound gives add_car_error_1040040. Brand-mismatch
     * codes have no branch here and get banner_title_oups, even though getThrowable maps them to
     * specific exceptions.
     */
    fun getWordingKey(): String {
        val firstMessageError = messages?.firstOrNull()
        return when (firstMessageError?.code) {
            NOT_VALID_VIN,
            NO_VEHICLE_FOUND,
            NO_VEHICLE_FOUND_1,
            NO_VEHICLE_FOUND_WIRED_ERROR -> "add_car_error_1040040"
            ALREADY_ADDED,
            ADD_VEHICLE_NO_CHECK -> "add_car_error_1040043"
            // This is the only OTP code with its own wording; the other OTP codes reach the else
            // branch.
            OTP_CODE_ALREADY_GENERATED -> "pairing_ivi_code_already_generated"
            else -> "banner_title_oups"
        }
    }

    /**
     * Keep this in step with getWordingKey when adding codes, because the two when blocks list
     * codes independently. Any code missing here yields GenericWiredException.
     */
    fun getThrowable(): Throwable {
        val firstMessageError = messages?.firstOrNull()
        return when (firstMessageError?.code) {
            NOT_VALID_VIN -> VinNotValidException()
            NO_VEHICLE_FOUND_1 -> NoVehicleFoundException()
            NO_VEHICLE_FOUND_WIRED_ERROR -> NoVehicleFoundException()
            NO_VEHICLE_FOUND -> NoVehicleFoundException()
            // ADD_VEHICLE_NO_CHECK maps to the same exception as ALREADY_ADDED, just as the two
            // share a wording key.
            ADD_VEHICLE_NO_CHECK -> VehicleAlreadyAddedException()
            ALREADY_ADDED -> VehicleAlreadyAddedException()
            ADD_VEHICLE_NO_MATCHING_ALPINE -> NoMatchingAlpineException()
            ADD_VEHICLE_NO_MATCHING_DACIA -> NoMatchingDaciaException()
            ADD_VEHICLE_NO_MATCHING_MITSUBISHI -> NoMatchingMitsubishiException()
            ADD_VEHICLE_NO_MATCHING_RENAULT -> NoMatchingRenaultException()
            OTP_CODE_ALREADY_GENERATED -> OtpCodeAlreadyGeneratedException()
            else -> GenericWiredException()
        }
    }
}
