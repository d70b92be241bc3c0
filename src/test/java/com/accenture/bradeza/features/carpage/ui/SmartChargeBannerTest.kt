package com.accenture.bradeza.features.carpage.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Smart-charge information (E20): a plugged car whose charge is delegated shows the delegated-charge
 * banner; tapping it opens the smart-charge app, or its store page when the app is not installed.
 */
class SmartChargeBannerTest : CarTab() {
    @Test
    fun theDelegatedChargeBannerOpensTheSmartChargeApp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_smart_charge" to "com.example.smartcharge"))
        dashboard = dashboard(plug = 1, charging = 0.0).removeSuffix("}") + ""","ev-settings":{"lastSettingsUpdateTimestamp":"2026-12-01T10:00:00Z",
            "delegatedActivated":true,"chargeModeRq":"scheduled","chargeTimeStart":"T00:00Z","chargeDuration":0,"preconditioningTemperature":21.0,
            "preconditioningHeatedStrgWheel":false,"preconditioningHeatedRightSeat":false,"preconditioningHeatedLeftSeat":false,"programs":[]}}"""
        openCarTab()
        click("carpage_dashboard_charge_delegated carpage_dashboard_charge_delegated_details")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.smartcharge", shadowOf(main).nextStartedActivity.dataString)
    }
}
