/*
 * Exposes a feature's disableCar method as a function taking a UUID.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID

private fun disableCarReference(feature: CalendarSyncFeature): (UUID) -> Unit = feature::disableCar
