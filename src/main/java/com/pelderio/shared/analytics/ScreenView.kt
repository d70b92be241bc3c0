/*
 * Lists the screens reported to analytics, each constant supplying the top category and screen
 * name that ScreenInfo requires. Constants are grouped by flow rather than by category, and screen
 * names use a pipe to separate nested sections, such as a flow and its step.
 */
package com.pelderio.shared.analytics

import unnamed.ScreenInfo

/**
 * The two constructor parameters override ScreenInfo's properties directly, so any constant can be
 * passed wherever a ScreenInfo is expected.
 */
enum class ScreenView(override val pageTopCategory: String, override val screenName: String) : ScreenInfo {
    CarStatus("my car", "Car page"),
    Maintenance("my car", "Maintenance page"),
    Offers("my car", "Offers"),
    MobilityPlatform("my car", "mobility platform"),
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
     * This screen name is a format template: String.format with the argument "Winter deal" would
     * yield "Offers | Winter deal", while read unformatted it keeps the literal %s.
     */
    OfferDetails("my car", "Offers | %s"),
    TypePressure("my car", "Tyre pressure"),
    ChargeHistory("charge history", "charge history"),
    TrackOrderCarPage("my car", "track order | car page"),
    TrackOrderCarDetailPage("my car", "track order | car details"),
    RequestAssistancePlugSurfing("charging station", "charging station | request assistance"),
    CHARGING_POI_DETAILS("Navigation", "nav | poi | charging poi details"),
    SIGN_UP_FELICITATION("home", "felicitation page"),
    /**
     * The booking flow's steps share the "help" category, so their order shows only in the step
     * numbers inside each screen name.
     */
    BOOK_A_SERVICE_STEP_1("help", "book a service | step 1 vehicle choice"),
    BOOK_A_SERVICE_PICK_DEALER("help", "book a service |  step 2 dealer choice"),
    BOOK_A_SERVICE_STEP_3("help", "book a service | step 3 operation choice"),
    BOOK_A_SERVICE_STEP_4("help", "book a service | step 4 availability date"),
    BOOK_A_SERVICE_DTD_DTK("help", "book a service | car pick-up"),
    OFF_PEAK("charge planner", "change off-peak mode"),
    /**
     * Pairing states come in OTP and IVC twins, one per contract state: in progress, expired, to
     * be activated and error.
     */
    PAIRING_OTP_ACTIVATION_IN_PROGRESS("pairing otp", "pairing otp | step 1 contract in progress"),
    PAIRING_IVC_ACTIVATION_IN_PROGRESS("IVC", "IVC | contract in progress"),
    PAIRING_OTP_EXPIRED("pairing otp", "pairing otp | step 1 contract expired"),
    PAIRING_IVC_EXPIRED("IVC", "IVC | contract expired"),
    PAIRING_OTP_TO_BE_ACTIVATED("pairing otp", "pairing otp | step 1 contract to be activated"),
    PAIRING_IVC_TO_BE_ACTIVATED("IVC", "IVC | contract to be activated"),
    PAIRING_OTP_ACTIVATION_ERROR("pairing otp", "pairing otp | step 1 contract error"),
    PAIRING_IVC_ACTIVATION_ERROR("IVC", "IVC | contract error"),
    IVC_ON_BOARDING("IVC", "IVC | onboarding"),
    IVC_CONNECTION("IVC", "IVC | connect your vehicle"),
    LAST_MILE_NAVIGATION("navigation", "nav | last mile navigation"),
    IVC_DATA_SHARING("IVC", "IVC | data sharing"),
    IVC_PROOF_PRESENCE("IVC", "IVC | proof of presence"),
    IVC_MILEAGE("IVC", "IVC | mileage"),
    IVC_DATA_AVAILABLE("IVC", "IVC | data available"),
    IVC_DATA_NOT_AVAILABLE("IVC", "IVC | data not available"),
    IVC_CONNECTION_DATA("IVC", "IVC | connection"),
    IVC_FELICITATION("IVC", "IVC | felicitations"),
    /**
     * The email form's four steps all report the "help" category and are told apart only by screen
     * name.
     */
    FORM_SRC_STEP_ONE("help", "email us |  step 1 subject"),
    FORM_SRC_STEP_TWO("help", "email us |  step 2 request details"),
    FORM_SRC_STEP_THREE("help", "email us |  step 3 personal details"),
    FORM_SRC_STEP_FOUR("help", "email us |  step 4 felicitation page"),
    CONTACT_ASSISTANCE("my car", "request assistance hub"),
}
