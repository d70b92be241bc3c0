/*
 * Defines a fixed set of screens for tracking, each with a top-level category and a screen name
 * supplied to the ScreenInfo interface through the constructor's overriding properties. Nothing
 * here computes anything, so every value is the literal string written beside its entry. The
 * deprecation points callers to AnalyticsEvent.ScreenView. Kotlin gives each entry an ordinal in
 * declaration order, so inserting or moving an entry shifts the ordinals of every entry after it.
 */
package com.pelderio.analytics

import unnamed.ScreenInfo

/**
 * @deprecated Use [AnalyticsEvent.ScreenView] instead.
 */
@Deprecated("Old tracking item", ReplaceWith("AnalyticsEvent.ScreenView"))
enum class ScreenView(override val pageTopCategory: String, override val screenName: String) : ScreenInfo {
    /**
     * Entry names mix PascalCase and UPPER_SNAKE_CASE, and name() and valueOf() use exactly these
     * spellings, so renaming an entry breaks any lookup by name.
     */
    Maintenance("my car", "Maintenance page"),
    MaintenanceBookletDetails("my car", "Digital maintenance booklet"),
    MaintenanceBookletLot1Resale("my car", "Renewal"),
    Offers("my car", "Offers"),
    AddCarBrandNotMatching("my car", "wrong garage"),
    ProposeDaciaScreen("my car", "switch garage"),
    ContactUs("help", "contact page"),
    FAQ("help", "FAQ"),
    NoticesEGuides("help", "Notices page"),
    Advices("help", "Advices"),
    Profile("my profile", "My Profile | Information"),
    MessageCenter("my profile", "Notifications"),
    MyAlertsPage("my profile", "alert ots"),
    MyOrdersPage("my profile", "my orders"),
    MyOrdersDetailPage("my profile", "my orders | track order"),
    ParametersPage("my profile", "parameters page"),
    DropDown("my car", "Dropdown list"),
    Characteristics("my car", "Car characteristics"),
    EcoDrive("my car", "Eco drive"),
    StaticMaintenance("my car", "Static maintenance page"),
    /**
     * The screen name holds a %s format specifier, so it reads as a finished name only after
     * something like String.format fills it with one argument; nothing in this enum fills it.
     */
    OfferDetails("my car", "Offers | %s"),
    TypePressure("my car", "Tyre pressure"),
    ChargeHistory("charge history", "charge history"),
    TrackOrderCarPage("my car", "track order | car page"),
    RequestAssistancePlugSurfing("charging station", "charging station | request assistance"),
    /**
     * The category here is "Navigation" while LAST_MILE_NAVIGATION uses "navigation", and string
     * equality treats these as two different categories.
     */
    CHARGING_POI_DETAILS("Navigation", "nav | poi | charging poi details"),
    SIGN_UP_FELICITATION("home", "felicitation page"),
    SIGN_UP_SAS_FELICITATION("home", "idconnect | felicitation page"),
    BOOK_A_SERVICE_STEP_1("help", "book a service | step 1 vehicle choice"),
    /**
     * The two spaces after the bar are part of the value, so changing them changes the recorded
     * screen name.
     */
    BOOK_A_SERVICE_PICK_DEALER("help", "book a service |  step 2 dealer choice"),
    BOOK_A_SERVICE_STEP_3("help", "book a service | step 3 operation choice"),
    BOOK_A_SERVICE_STEP_4("help", "book a service | step 4 availability date"),
    BOOK_A_SERVICE_DTD_DTK("help", "book a service | car pick-up"),
    OFF_PEAK("Charge planner", "change off-peak mode"),
    PAIRING_OTP_ACTIVATION_IN_PROGRESS("pairing otp", "pairing otp | step 1 contract in progress"),
    /**
     * The mileage entries use the "IVC" category, while the OTP entries beside them use "pairing
     * otp".
     */
    PAIRING_MILEAGE_ACTIVATION_IN_PROGRESS("IVC", "IVC | contract in progress"),
    PAIRING_OTP_EXPIRED("pairing otp", "pairing otp | step 1 contract expired"),
    PAIRING_MILEAGE_EXPIRED("IVC", "IVC | contract expired"),
    PAIRING_OTP_TO_BE_ACTIVATED("pairing otp", "pairing otp | step 1 contract to be activated"),
    PAIRING_MILEAGE_TO_BE_ACTIVATED("IVC", "IVC | contract to be activated"),
    PAIRING_OTP_ACTIVATION_ERROR("pairing otp", "pairing otp | step 1 contract error"),
    PAIRING_IVC_ACTIVATION_ERROR("IVC", "IVC | contract error"),
    PAIRING_ONBOARDING("Pairing", "pairing ccs2 | onboarding"),
    /**
     * Both strings are identical to PAIRING_ONBOARDING, so the tracked data cannot tell these two
     * entries apart.
     */
    PAIRING_ONBOARDING_PBO("Pairing", "pairing ccs2 | onboarding"),
    REMOTE_SERVICE_PAIRING_ONBOARD("remote service", "remote services pairing | onboarding"),
    PAIRING_MY_BRAND_LOGIN("Pairing", "pairing ccs2 | mybrand login"),
    /**
     * Both strings are identical to PAIRING_IVC_ACTIVATION_ERROR, so either entry yields the same
     * tracked values.
     */
    PAIRING_MILEAGE_ACTIVATION_ERROR("IVC", "IVC | contract error"),
    LAST_MILE_NAVIGATION("navigation", "nav | last mile navigation"),
    MILEAGE_DATA_AVAILABLE("IVC", "IVC | data available"),
    MILEAGE_DATA_NOT_AVAILABLE("IVC", "IVC | data not available"),
    MILEAGE_CONNECTION_DATA("IVC", "IVC | connection"),
    MILEAGE_FELICITATION("IVC", "IVC | felicitations"),
    /**
     * The four email-us steps each carry two spaces after the bar in their names.
     */
    FORM_SRC_STEP_ONE("help", "email us |  step 1 subject"),
    FORM_SRC_STEP_TWO("help", "email us |  step 2 request details"),
    FORM_SRC_STEP_THREE("help", "email us |  step 3 personal details"),
    FORM_SRC_STEP_FOUR("help", "email us |  step 4 felicitation page"),
    BATTERY_CERTIFICATE("my car", "battery certificate details"),
    BATTERY_CERTIFICATE_DIAGNOSTIC("my car", "battery certificate diagnostic"),
    CONTACT_ASSISTANCE("my car", "request assistance hub"),
    DATA_PLAN("contracts", "data plan"),
    ZE_PASS_SUMMARY("ze pass", "order ze pass | order confirmation"),
    PROBLEM_LIST("my car", "charging stations | report a problem | choose"),
    REPORT_PROBLEM("my car", "charging stations | report a problem | send"),
    REMOTE_SERVICE_PAIRING_STEP_1("remote service", "remote services pairing | step 1"),
    REMOTE_SERVICE_PAIRING_STEP_3("remote service", "remote services pairing | step 3 pin code"),
    REMOTE_SERVICE_PAIRING_STEP_4("remote service", "remote services pairing | step 4"),
    REMOTE_SERVICE_PAIRING_PIN_CODE("remote service", "remote services | pin code"),
    ACTIVATE_DATA_SHARING("data sharing", "activate data sharing"),
    DATA_SHARE_SHOW_NOTIF("data sharing", "data sharing activation | show notifications"),
    DATA_SHARE_SHOW_PROFILE("data sharing", "data sharing activation | show profile"),
    DATA_SHARE_DATA_COLLECTION_MENU("data sharing", "data sharing activation | data collection menu"),
    DATA_SHARE_GEOLOC_AND_DATA_SHARING("data sharing", "data sharing activation | geoloc and data sharing"),
    /**
     * Each data plan state has its own entry under "contracts", which keeps the states apart in
     * reports.
     */
    DATA_PLAN_EXPIRED("contracts", "data plan | pack expired"),
    DATA_PLAN_ALMOST_DRAINED("contracts", "data plan | almost drained"),
    DATA_PLAN_SOON_EXPIRED("contracts", "data plan | soon expired"),
    DATA_PLAN_ACTIVE("contracts", "data plan | active pack"),
    DATA_PLAN_UNKNOWN("contracts", "data plan | details not available"),
    DATA_PLAN_BENEFIT_OFFER("contracts", "data plan | benefit from the offer"),
    /**
     * The trailing comma is allowed because no members follow the entries; adding a function or
     * property to the enum needs a semicolon after the last entry.
     */
    DATA_PLAN_SUBSCRIPTION_NEEDED("contracts", "data plan | subscription needed"),
}
