/*
 * Enumerates the car page API error cases, with NO_ERROR meaning none.
 */
package com.accenture.bradeza.features.carpage.ui.viewmodel

enum class CarPageApiError {
    NO_ERROR, CONNECTED_VEHICLES, DASHBOARD
}
