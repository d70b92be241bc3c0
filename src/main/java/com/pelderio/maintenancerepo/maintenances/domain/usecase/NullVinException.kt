/*
 * Single shared error for a missing VIN; @JvmField exposes it statically.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

class NullVinException private constructor() : GetMaintenanceHistoryUseCaseError() {
    companion object {
        @JvmField
        val instance = NullVinException()
    }
}
