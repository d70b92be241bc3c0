/*
 * Names the kinds of maintenance document as four fixed constants.
 */
package com.pelderio.maintenancerepo.contracts.models

enum class MaintenanceDocumentsEnum{
    REPAIR_ORDER,
    TURN_AROUND_SYNTHESIS,
    CCE,
    INVOICE
}
