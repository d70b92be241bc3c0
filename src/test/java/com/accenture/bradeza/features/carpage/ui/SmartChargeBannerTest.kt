/*
 * Covers two smart-charge cases. Each appends an ev-settings object to the served dashboard JSON
 * before the car tab opens. With delegated charge on, tapping the banner must start a store-page
 * intent for the package named in remote config. With two identical scheduled programs, the banner
 * must name a single next charge day. The second test swaps in a one-entry wording map and clears
 * it in finally, so later tests get the normal wording back even when the wait fails.
 */
package com.accenture.bradeza.features.carpage.ui

import com.bradeza.configurator.central.providers.WordingProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Smart-charge information: a plugged car whose charge is delegated shows the delegated-charge
 * banner; tapping it opens the smart-charge app, or its store page when the app is not installed.
 */
class SmartChargeBannerTest : CarTab() {
    @Test
    fun theDelegatedChargeBannerOpensTheSmartChargeApp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_smart_charge" to "com.example.smartcharge"))
        // removeSuffix drops the dashboard object's closing brace so that ev-settings can be added
        // inside it; the appended text ends by closing that object again.
        dashboard = dashboard(plug = 1, charging = 0.0).removeSuffix("}") + ""","ev-settings":{"lastSettingsUpdateTimestamp":"2026-12-01T10:00:00Z",
            "delegatedActivated":true,"chargeModeRq":"scheduled","chargeTimeStart":"T00:00Z","chargeDuration":0,"preconditioningTemperature":21.0,
            "preconditioningHeatedStrgWheel":false,"preconditioningHeatedRightSeat":false,"preconditioningHeatedLeftSeat":false,"programs":[]}}"""
        openCarTab()
        click("carpage_dashboard_charge_delegated carpage_dashboard_charge_delegated_details")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.smartcharge", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun twoProgramsOfTodayOnlyGiveTheirNextCharge() {
        // both charge programs run on today's weekday only, and the charge start (00:00) has passed: next week's today
        val today = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7
        val days = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            .mapIndexed { i, day -> "\"programActivation$day\":${i == today}" }.joinToString(",")
        val program = """{"programActivationStatus":true,"programType":"CHARGE","programDepartureTime":"08:00",$days}"""
        dashboard = dashboard(plug = 1, charging = 0.0).removeSuffix("}") + ""","ev-settings":{"lastSettingsUpdateTimestamp":"2026-12-01T10:00:00Z",
            "delegatedActivated":false,"chargeModeRq":"SCHEDULED","chargeTimeStart":"00:00","chargeDuration":0,"preconditioningTemperature":21.0,
            "preconditioningHeatedStrgWheel":false,"preconditioningHeatedRightSeat":false,"preconditioningHeatedLeftSeat":false,
            "programs":[$program,$program]}}"""
        val texts = WordingProvider.getInstance(RuntimeEnvironment.getApplication())
        // The "%s %s" wording makes the next-day text simply the day key followed by the time, so
        // the expected text can be built from keys.
        texts.wording = mapOf("carpage_dashboard_charge_nextday_details" to "%s %s")
        try {
            openCarTab()
            // The expected day key uses today + 1, so Wednesday's index 2 expects
            // generic_day_3_crop.
            waitFor("carpage_dashboard_charge_planned generic_day_${today + 1}_crop 00:00")
        } finally {
            texts.clearWording()
        }
    }
}
