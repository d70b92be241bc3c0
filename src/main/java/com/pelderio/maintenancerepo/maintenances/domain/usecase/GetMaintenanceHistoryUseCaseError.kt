/*
 * Sealed root of the maintenance-history use case errors, an Exception subtype.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

sealed class GetMaintenanceHistoryUseCaseError : Exception()
