/*
 * Single entry of a Wired error response, holding a nullable code and message. It also defines the
 * known code strings that WiredErrorResponse matches against.
 */
package com.pelderio.shared.facades

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WiredErrorMessage(
    val code: String?,
    val message: String?,
) {
    /**
     * Codes are compared with code by exact string equality. INVALID_OTP_CODE, TIME_OUT_OTP_CODE
     * and TOO_MANY_ATTEMPTS_OTP_CODE have no branch in WiredErrorResponse, so they get
     * banner_title_oups and GenericWiredException.
     */
    companion object {
        const val NOT_VALID_VIN = "err.func.validation.validvin"
        /**
         * This constant and the next two are three distinct strings that all map to the same
         * wording key and to NoVehicleFoundException.
         */
        const val NO_VEHICLE_FOUND = "no-vehicle-found"
        const val NO_VEHICLE_FOUND_1 = "err.func.bvm.vehicle-not-found"
        const val NO_VEHICLE_FOUND_WIRED_ERROR = "err.func.wired.notFound"
        const val ADD_VEHICLE_NO_CHECK = "err.func.wired.account.add-vehicle-no-check"
        const val ALREADY_ADDED = "err.func.wired.account-vehicle-link-already-exists"
        const val ADD_VEHICLE_NO_MATCHING_MITSUBISHI = "err.func.wired.no.matching.brand.mitsubishi"
        const val ADD_VEHICLE_NO_MATCHING_DACIA = "err.func.wired.no.matching.brand.dacia"
        const val ADD_VEHICLE_NO_MATCHING_RENAULT = "err.func.wired.no.matching.brand.renault"
        const val ADD_VEHICLE_NO_MATCHING_ALPINE = "err.func.wired.no.matching.brand.alpine"
        const val OTP_CODE_ALREADY_GENERATED = "err.func.kamereon.otp.already.generated"
        const val INVALID_OTP_CODE = "err.func.kamereon.otp.invalid.presence.code"
        const val TIME_OUT_OTP_CODE = "err.func.kamereon.otp.invalid.input"
        const val TOO_MANY_ATTEMPTS_OTP_CODE = "err.func.kamereon.otp.too.many.attempts"
    }
}
