/*
 * Moshi model mapping snake_case JSON keys onto four nullable contact settings: phone number,
 * WhatsApp URL, mail address and online form.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfigurationSchema(
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "whatsapp_url") val whatsappUrl: String?,
    @Json(name = "mail_address") val mailAddress: String?,
    @Json(name = "online_form") val onlineForm: String?
)
