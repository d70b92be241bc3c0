/*
 * Groups API call failures under the maintenance-history use case errors.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

sealed class ApiCallError : GetMaintenanceHistoryUseCaseError()
