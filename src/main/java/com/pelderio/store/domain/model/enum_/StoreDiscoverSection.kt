package com.pelderio.store.domain.model.enum_

/** The store sections whose clicks are tracked; stringValue is the analytics event action. */
enum class StoreDiscoverSection(val stringValue: String) {
    MOBILIZE_CHARGE_PASS("mobilize_charge_pass"),
    CONNECTED_SERVICES_MAINTENANCES_GUARANTEES("connected_services_maintenances_guarantees"),
    ACCESSORIES("accessories"),
    ORIGINALS("originals")
}
