package com.accenture.bradeza.features.carpage.ui.viewmodel

/**
 * Defines the target of a virtual key.
 * Can be a vehicle, an order or nothing.
 */
sealed class VirtualKeyTarget {
    /**
     * Data classes compare by value, so targets with the same vin are equal.
     */
    data class VehicleTarget(val vin: String) : VirtualKeyTarget()
    data class OrderTarget(val id: String) : VirtualKeyTarget()
    object NoTarget : VirtualKeyTarget()
}
