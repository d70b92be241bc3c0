/*
 * Lists analytics events as fixed triples of category, action and optional label text. The strings
 * are plain literals, so they match AnalyticsCategory only where the text is equal, as "Pairing
 * otp" does with PAIRING_OTP. Many categories here, such as "Charge planner", have no
 * AnalyticsCategory constant. Several constants share category and action and differ only in
 * label.
 */
package com.pelderio.analytics.domain

enum class TrackEvent(
    val category: String,
    val action: String,
    val label: String? = null,
) {
    CHARGING_SPOT_PAGE_ASSISTANCE_CTA("Contact Example Motors", "Request assistance", "Charging station page"),
    CHARGING_SPOT_ASSISTANCE_PAGE_PLUG_SURFING_CTA("Contact Example Motors", "Request assistance", "Ask plugsurfing "),
    CONTACT_ASSISTANCE("Contact Example Motors", "Call assistance", "Vehicle breakdown"),

    // Dealer interaction
    DEALER_OPENING_HOURS_CTA("Dealer interaction", "Opening hours"),
    DEALER_APPLY_FILTER_CTA("Dealer interaction", "Apply filter"),
    DEALER_CALL_CTA("Dealer interaction", "Call a dealer"),
    DEALER_ITINERARY_CTA("Dealer interaction", "itinerary"),
    DEALER_GPS_SELECTION_CTA("Dealer interaction", "Gps selection"),
    DEALER_ADD_FAVORITE_CTA("Dealer interaction", "Add favorite"),

    // Find my car
    FIND_MY_CAR("Find my car", "Find"),
    ITINERARY("Find my car", "Itinerary"),
    REFRESH_LOCATION("Find my car", "Refresh"),
    MAP_TOOLS("Find my car", "Gps selection", "Google maps"),

    // Contract page
    ACCESS_THE_STORE("Contract page", "Access the store"),

    // Navigation
    OPEN_WITH("Navigation", "Itinerary results", "Open with"),

    // pairing otp
    CALL_CUSTOMER_SERVICE_OTP("Pairing otp", "Call customer center"),

    // pairing activation code
    CALL_CUSTOMER_SERVICE_ACTIVATION_CODE("Pairing activation code", "Call customer center"),

    // Maintenance
    INIT_BOOK_A_SERVICE("Leadform opening", "Lead_apv", "Book a service"),
    /**
     * The category "IVC" equals the text of both IVC and IVC_CATEGORY in AnalyticsCategory.
     */
    CALL_CUSTOMER_SERVICE_MILEAGE("IVC", "Contact Example Motors", "Call customer center"),

    // car data
    CAR_MAINTENANCE_CALL_ASSISTANCE("Car data", "Call customer center"),
    REMOTE_ORDER_CONTACT_SRC("Car data", "Contact client service"),

    // Misc
    EXPERIMENTAL("Technical", "Android Experiment 1"),

    // Charge planner
    OFF_PEAK_SAVE("Charge planner","Change off-peak mode" ,"Save"),

    // Pairing
    CLICK_PARING_MILEAGE("Car data", "IVC"),
    CLICK_PARING_OTP("Pairing otp", "Car data", "Synchronize my vehicle"),

    LAST_MILE_NOTIFICATION_CLICK("Notifications", "Last mile navigation"),
    /**
     * Opening and validation differ only in category, and they share action and label.
     */
    CASE_FORM_OPENING("Caseform opening", "Customercare", "Email us"),
    CASE_FORM_VALIDATION("Caseform validations", "Customercare", "Email us"),
    CASE_FORM_ERROR("Form error", "Email us"),

    // charge planner
    CHARGE_PAUSE("Charge planner", "Pause"),
    CHARGE_RESUME("Charge planner", "Resume"),

    // Battery certificate
    RENEWAL("Renewal", "Battery certificate", "Launch diagnostic"),
    BATTERY_CERTIFICATE_CTA("Renewal", "Battery certificate", "Display"),
    BATTERY_CERTIFICATE_BUY("Renewal", "Battery certificate", "Purchase"),

    RESALE_ASSISTANCE_ERROR("Error", "Battery certificate", "Impossible to display"),
    /**
     * Has the same category, action and label as RESALE_ASSISTANCE_ERROR, so the three strings
     * alone cannot tell the two apart.
     */
    RESALE_ASSISTANCE("Error", "Battery certificate", "Impossible to display"),

    CALL_ASSISTANCE("Contact Example Motors", "Call assistance", "General request"),
    /**
     * Passing null explicitly gives the same result as the label default.
     */
    ONLINE_ASSISTANCE("Contact Example Motors", "Online assistance", null),
    /**
     * Matches INIT_BOOK_A_SERVICE except for its category, "Leadform validations" against
     * "Leadform opening".
     */
    BOOK_A_SERVICE_CONFIRMATION("Leadform validations", "Lead_apv", "Book a service"),
    ACCESS_MNO("Data plan", "Access MNO portal"),

    CONTACT_MY_ADVISOR("Contract page", "Contact advisor"),

    //maintenance booklet
    MAINTENANCE_BOOKLET("Maintenance", "Digital maintenance booklet", "Download"),
    MAINTENANCE_BOOKLET_LOT_1("Renewal", "Digital maintenance booklet", "Display"),
    /**
     * Differs from MAINTENANCE_BOOKLET only by category, "Renewal" against "Maintenance".
     */
    MAINTENANCE_BOOKLET_DOWNLOAD_PDF("Renewal", "Digital maintenance booklet", "Download"),

    //e-guide
    E_GUIDE_ONLINE("Characteristics", "Notice | display content", "eguide_online"),
    E_GUIDE_PDF("Characteristics", "Notice | display content", "eguide_pdf"),

    // Pin My Car
    PIN_MY_CAR_VALIDATE("Navigation", "Pin my car", "Validate"),
    RESET_CAR_POSITION("Navigation", "Pin my car", "Set new position"),
    SHARE_CAR_POSITION("Navigation", "Pin my car", "Share"),
    DELETE_CAR_POSITION("Navigation", "Pin my car", "Delete"),
    OPEN_WITH_GPS_SELECTION("Navigation", "Pin my car", "Gps selection"),
    SEE_ITINERARY("Navigation", "Pin my car", "Itinerary"),

    // Onboard
    CONNECT_ONBOARAD("Remote services", "Pairing", "Onboarding | Connect my vehicle"),
    LATER_ONBOARAD("Remote services", "Pairing", "Onboarding | Later"),
    PAIRING_START("Remote services", "Pairing", "Pairing start"),
    PAIRING_COMPLETE("Remote services", "Pairing", "Pairing complete"),
    /**
     * The label "Start" is capitalised, unlike the "start" of AnalyticsLabel.START, so the two
     * texts are not equal.
     */
    LOCK_UNLOCK("Remote services", "Lock unlock", "Start"),

    // Data sharing
    SEE_STEPS("Data sharing", "See steps"),
    CHECK_ACTIVATION("Data sharing", "Check activation"),

    // Faq
    FAQ_CAR_PAGE_FIRST_STEPS("Car data", "First steps | display content"),
    FAQ_CAR_PAGE_ECO("Car data", "Ecodrive | display content"),
    FAQ_HVAC("Hvac", "FAQ | display content"),
    FAQ_CHARGE("Charge planner", "FAQ | display content"),
    FAQ_HELP("Help", "FAQ | display content"),
    /**
     * The tire pressure text is the action here but the category in TYRE_PRESSURE_EGUIDE.
     */
    TYRE_PRESSURE_ENTRY("Car data", "Tire pressure"),
    TYRE_PRESSURE_EGUIDE("Tire pressure", "E-guide"),

    // Data Plan
    DATA_PLAN("Contracts", "Pack infotainment"),
    DATA_PLAN_RENEW_EXPIRED_INFOTAINMENT("Data plan", "Renew my pack"),
    DATA_PLAN_SUBSCRIBE_OFFER("Data plan", "Subscribe offer"),
    DATA_PLAN_SUBSCRIBE_ORANGE_PORTAL("Data plan", "Subscribe in Orange portal"),

    // Charge History
    CHARGE_HISTORY_SHOW_DETAILS("Charge history", "Show details"),

    // Maintenance History
    MAINTENANCE_SEE_HISTORY("Maintenance", "See history"),
    MAINTENANCE_CCC_SEE_DOCUMENTS("Maintenance", "Ccc see documents")
}
