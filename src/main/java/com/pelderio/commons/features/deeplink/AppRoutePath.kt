/*
 * Lists the deeplink routes as enum constants, each paired with the route string in routeValue;
 * some strings differ from their constant names, for example DEEPLINK_CAR_INFO maps to
 * "vehicle_info".
 */
package com.pelderio.commons.features.deeplink

@Suppress("all")
public enum class AppRoutePath(public val routeValue: String) {
    DEEPLINK_TIPS_INFO("tipsinfo"),
    DEEPLINK_CAR_INFO("vehicle_info"),
    DEEPLINK_CAR_OFFERS("offers"),
    DEEPLINK_RESALE_ASSISTANCE("resale_assistance"),
    DEEPLINK_ADD_VEHICLE("add_vehicle"),
    DEEPLINK_ADD_BY_VIN("add_by_vin"),
    DEEPLINK_ADD_BY_REGISTRATION_NUMBER("add_by_registration_number"),
    DEEPLINK_CHARGE_PASS("charge_pass"),
    DEEPLINK_CONSENTS("consents"),
    DEEPLINK_CONTRACTS("contracts"),
    DEEPLINK_AGENDA("agenda"),
    DEEPLINK_DIGITAL_KEY("digital_key"),
    DEEPLINK_DIGITAL_KEY_FAQ("faq"),
    DEEPLINK_VEHICLE_CONDITION("vehicle_condition")
}
