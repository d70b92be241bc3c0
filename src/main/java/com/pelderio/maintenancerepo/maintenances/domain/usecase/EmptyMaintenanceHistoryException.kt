/*
 * Single shared error value signalling an empty maintenance history.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

object EmptyMaintenanceHistoryException : GetMaintenanceHistoryUseCaseError()
