/*
 * Models a dashboard load as either its domain data or an error whose cause may be null.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import unnamed.DashboardDomain

sealed class DashboardState {
    data class Dashboard(val dashboardDomain: DashboardDomain): DashboardState()
    data class DashboardError(val dashboardError: Throwable?): DashboardState()
}
