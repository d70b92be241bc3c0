/*
 * Exposes a feature's enableCar method as a function taking a UUID.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID

private fun enableCarReference(feature: CalendarSyncFeature): (UUID) -> Unit = feature::enableCar
