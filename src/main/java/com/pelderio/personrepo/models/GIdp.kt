package com.pelderio.personrepo.models

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property termsConditionAcceptance Término condicional de Aceptación.
 * @property termsConditionLastAcceptanceDate Fecha de última aceptación del Término.
 * @property termsConditionLastModificationDate Fecha de última modificación del término.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GIdp(
    @Json(name = "idpId") var idpId: String?,
    @Json(name = "idpType") var idpType: String?,
    @Json(name = "idpStatus") var idpStatus: String?,
    @Json(name = "termsConditionAcceptance") var termsConditionAcceptance: Boolean?,
    @Json(name = "termsConditionLastAcceptanceDate") var termsConditionLastAcceptanceDate: String?,
    @Json(name = "termsConditionLastModificationDate") var termsConditionLastModificationDate: String?,
    @Json(name = "login") var login: String?,
    @Json(name = "loginType") var loginType: String?
) : Serializable {
    companion object {
        /**
         * Kept fixed so GIdp instances serialized earlier still read back after the class changes.
         * Changing it makes reading those instances fail with InvalidClassException.
         */
        private const val serialVersionUID = 164450459524891661L
    }
}
