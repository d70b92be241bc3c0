package com.pelderio.myrui.utils

import android.content.Context
import android.util.Patterns
import com.bradeza.configurator.central.providers.WordingProvider
import java.util.regex.Pattern
import unnamed.RemoteConfig

/**
 * The form fields the app checks, each with the remote config key of its pattern and the wording
 * key of its error. The whole trimmed value must match the pattern; a field whose pattern is not
 * configured accepts any value, except e-mail and phone numbers, which then use the platform's
 * patterns. A field without a pattern key only has to be filled in.
 */
enum class ValidationManager(
    private val regexKey: String?,
    private val errorKey: String,
    private val fallback: Pattern? = null,
) : InputValidation.FieldValidator {
    FIRSTNAME("regex_name", "profile_infos_regex_firstname"),
    LASTNAME("regex_name", "profile_infos_regex_lastname"),
    EMAIL("regex_email", "signup_regex_error_mail", Patterns.EMAIL_ADDRESS),
    MOBILE_PHONE("regex_mobile_phone", "profile_infos_regex_mobile_phone", Patterns.PHONE),
    CITY("regex_city", "profile_infos_regex_city"),
    VIN("regex_vin", "add_car_vin_regex_error"),
    REG_NUMBER("regex_registration_number", "add_car_registration_number_regex_error"),
    Shipping_Address_Address_name(null, "profile_infos_regex_address"),
    Shipping_Address_CITY("regex_city", "profile_infos_regex_city"),
    Shipping_Address_MOBILE_PHONE("regex_mobile_phone", "profile_infos_regex_mobile_phone", Patterns.PHONE);

    override fun error(context: Context): String =
        WordingProvider.getInstance(context).wording?.get(errorKey) ?: errorKey

    override fun validate(session: RemoteConfig?, value: String?): Boolean {
        val input = value.orEmpty().trim()
        if (regexKey == null) return input.isNotEmpty()
        val regex = session?.getString(regexKey).orEmpty()
        val pattern = if (regex.isNotEmpty()) Pattern.compile(regex) else fallback ?: return true
        return pattern.matcher(input).matches()
    }

    override fun allowEmpty(): Boolean = false
}
