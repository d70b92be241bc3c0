/*
 * Lists analytics events, each as a fixed category, action and optional label. Callers choose a
 * constant and read its strings, so any change to a string changes what is reported for that
 * event.
 */
package com.pelderio.core.analytics

/**
 * label defaults to null, so every entry built with two arguments reports no label.
 */
enum class TrackEvent(val category: String, val action: String, val label: String? = null) {

    /**
     * These two entries share category and action and differ only by label.
     */
    CHARGING_SPOT_PAGE_ASSISTANCE_CTA("Contact Renault", "Request assistance", "Charging station page"),
    CONTACT_US_PAGE_CHARGING_SPOT_ASSISTANCE_CTA("Contact Renault", "Request assistance", "Charging issues"),
    /**
     * The label's trailing space is part of the value and is reported as written.
     */
    CHARGING_SPOT_ASSISTANCE_PAGE_PLUG_SURFING_CTA("Contact Renault", "Request assistance", "Ask plugsurfing "),
    CONTACT_ASSISTANCE("Contact Renault", "Assistance", "Vehicle breakdown"),
    DEALER_OPENING_HOURS_CTA("Dealer interaction", "Opening hours"),
    DEALER_APPLY_FILTER_CTA("Dealer interaction", "Apply filter"),
    DEALER_CALL_CTA("Dealer interaction", "Call a dealer"),
    DEALER_ITINERARY_CTA("Dealer interaction", "itinerary"),
    DEALER_GPS_SELECTION_CTA("Dealer interaction", "Gps selection"),
    DEALER_ADD_FAVORITE_CTA("Dealer interaction", "Add favorite"),

    MOBILITY_PLATFORM_SEE_OFFERS("Mobility platform", "See offers"),

    FIND_MY_CAR("Find my car", "Find"),
    ITINERARY("Find my car", "Itinerary"),
    REFRESH_LOCATION("Find my car", "Refresh"),
    /**
     * Shares its action with DEALER_GPS_SELECTION_CTA; only the category and label tell the two
     * apart.
     */
    MAP_TOOLS("Find my car", "Gps selection", "Google maps"),
    ACCESS_THE_STORE("Contract page", "Access the store"),

    OPEN_WITH("Navigation", "Itinerary results", "Open with"),

    /**
     * Both entries share an action and are told apart only by category.
     */
    CALL_CUSTOMER_SERVICE_OTP("Pairing otp", "Call customer center"),
    CALL_CUSTOMER_SERVICE_ACTIVATION_CODE("Pairing activation code", "Call customer center"),

    /**
     * Shares action and label with BOOK_A_SERVICE_CONFIRMATION; the category alone separates
     * opening the form from confirming it.
     */
    INIT_BOOK_A_SERVICE("Leadform opening", "Lead_apv", "Book a service"),
    CALL_CUSTOMER_SERVICE_IVC("IVC", "Contact Renault", "Call customer center"),
    CAR_MAINTENANCE_CALL_ASSISTANCE("Car data", "Call customer center"),

    EXPERIMENTAL("Technical", "Android Experiment 1"),

    OFF_PEAK_SAVE("Charge planner", "Change off-peak mode", "Save"),

    /************** IVC **************/
    IVC_ON_BOARDING("IVC", "Onboarding", "Let's go"),
    IVC_CONNECTION("IVC", "Connect your vehicle", "start"),
    CLICK_PARING_IVC("Car data", "IVC"),
    /**
     * Here "Car data" is passed in the action position and "Synchronize my vehicle" as the label.
     */
    CLICK_PARING_OTP("Pairing otp", "Car data", "Synchronize my vehicle"),
    IVC_PROOF_PRESENCE_EVENT("IVC", "Proof of presence", "Validate"),
    IVC_MILEAGE_EVENT("IVC", "Mileage", "Validate"),
    IVC_DATA_SHARING_EVENT("IVC", "Data sharing", "Validate"),

    LAST_MILE_NOTIFICATION_CLICK("Notifications", "Last mile navigation"),
    /**
     * Opening and validation of the case form differ only by category.
     */
    CASE_FORM_OPENING("Caseform opening", "Customercare", "Email us"),
    CASE_FORM_VALIDATION("Caseform validations", "Customercare", "Email us"),
    CASE_FORM_ERROR("Form error", "Email us"),

    CHARGE_PAUSE("Charge planner", "Pause"),
    CHARGE_RESUME("Charge planner", "Resume"),

    CALL_ASSISTANCE("Contact Renault", "Call assistance", "General request"),
    ONLINE_ASSISTANCE("Contact Renault", "Online assistance"),
    /**
     * The semicolon ends the constants; members added after it belong to the enum body, not to its
     * entries.
     */
    BOOK_A_SERVICE_CONFIRMATION("Leadform validations", "Lead_apv", "Book a service");



}
