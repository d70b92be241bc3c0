/*
 * Gives each analytics category constant one fixed text in stringValue, which is its only
 * property, and the enum holds no lookup or other logic. The texts keep their own mixed case, and
 * some join two parts with a literal " | ", so the exact stored text is the value.
 */
package com.pelderio.analytics.domain

enum class AnalyticsCategory(val stringValue: String) {
    NAVIGATION("Navigation"),
    FIND_MY_CAR("Find my car"),
    DEALER_INTERACTION("Dealer interaction"),
    PAIRING_ACTIVATION_CODE("Pairing activation code"),
    REMOTE_SERVICES("Remote services"),
    /**
     * The text is lowercase "my car", unlike most entries that start with a capital.
     */
    MY_CAR("my car"),
    CAR_DATA("Car data"),
    HELP("help"),
    /**
     * Holds the same text as the category of the contact entries in TrackEvent.
     */
    CONTACT_RENAULT("Contact Example Motors"),
    CASE_FORM_OPENING("Caseform opening"),
    TRACK_ORDER("Track order"),
    MY_PROFILE("My profile"),
    /**
     * Differs from MY_PROFILE only in case, "my profile" against "My profile", so the two texts
     * are not equal.
     */
    MY_PROFILE_SCREEN("my profile"),
    CHARGE_PASS("Charge pass"),
    /**
     * The " | " is part of the text itself, not a separator added later.
     */
    CHARGE_PASS_DISCOVER("charge pass | discover"),
    CHARGE_PASS_MANAGE("charge pass | manage"),
    CHARGE_PASS_MY_PROFILE("charge pass | my profile"),
    CHARGE_PASS_MANAGE_SUBSCRIPTION("charge pass | manage subscription"),
    MANAGE_MY_PASS("Manage my pass"),
    CAR_SETTINGS("car settings"),
    MANAGE_SUBSCRIPTION("Manage subscription"),
    IVC_CATEGORY("IVC"),
    SIGN_IN_PAGE("Sign In page"),
    ID_CONNECT("Id connect"),
    LOGIN_PAGE("Login page"),
    PASSWORD_RECOVERY("Password recovery"),

    //Profile
    ID_CONNECT_SIGN_IN("idconnect | signin"),
    /**
     * IVC and IVC_CATEGORY both carry "IVC", so stringValue is not unique, and a reverse lookup by
     * text would match two constants.
     */
    IVC("IVC"),

    //Maintenance
    MAINTENANCE("Maintenance"),
    MAINTENANCE_PAGE("maintenance page"),
    MAINTENANCE_CALENDAR("maintenance calendar"),
    MAINTENANCE_STEP_RDV("ccc | rdv"),

    // Settings
    PARAMETERS("Parameters"),

    // Analytics core (AnalyticsCategories)
    ACCOUNT_CREATION("Account creation"),
    ACTIVATE_CHARGE_PASS("Activate charge pass"),
    ACTIVATE_VIRTUAL_KEY("Activate virtual key"),
    CAR_PAGE("car page"),
    CAR_PAGE_VEHICLE_CONDITION("Car page | vehicle condition"),
    CHARGE("charge"),
    DK("digital key"),
    ELECTRIC_ROUTE_PLANNER("electric route planner"),
    GARAGE("Garage"),
    GARAGE_OPTION("garage | options"),
    GIFT_CARDS("gift cards"),
    KEY_MANAGEMENT("Key management"),
    KEY_SHARING("Key sharing"),
    LEAD_FORM_OPENING("Leadform opening"),
    MANAGE_GIFT_CARDS("Manage gift cards"),
    MANAGE_SUBSCRIPTION_BILLS("manage subscription | bills"),
    MANAGE_ZE_PASS("Manage ze pass"),
    MOBILIZE("Mobilize"),
    MOBILIZE_CHARGE_PASS("Mobilize charge pass"),
    MY_ACCOUNT("my account"),
    OTS("OTS"),
    PAIRING("pairing"),
    PAIRING_OTP("Pairing otp"),
    PROFILE_MANAGEMENT("Profile management"),
    SHARED_KEY("Shared key"),
    SHARE_A_KEY("Share a key"),
    SRP("srp"),
    STORE("store"),
    UNLOCK("Unlock"),
    VEHICLE_CONDITION("vehicle condition"),
    /**
     * Differs from VEHICLE_CONDITION only by its capital V.
     */
    VEHICLE_CONDITION_EVENT("Vehicle condition"),
    VIRTUAL_KEY("virtual key"),
    WELCOME_PAGE("Welcome page"),
    ZE_PASS("ze pass"),

    /**
     * The semicolon closes the constant list, and no members follow it.
     */
    ;
}
