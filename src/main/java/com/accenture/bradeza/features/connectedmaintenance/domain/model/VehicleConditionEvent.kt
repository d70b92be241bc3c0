/*
 * Names the two kinds of vehicle-condition event, each paired with a lowercase text label.
 */
package com.accenture.bradeza.features.connectedmaintenance.domain.model

enum class VehicleConditionEvent(val stringValue: String) {
    VEHICLE_CONDITION("vehicle condition"),
    ALERT("alert")
}
