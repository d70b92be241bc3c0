/*
 * Exposes three wording values, each taken from execute() on one injected dependency.
 */
package com.accenture.bradeza.features.maintenancedynamic.ui

import unnamed.AgendaMapper
import unnamed.MaintenanceHistoryMapper
import unnamed.WordingTexts
import androidx.lifecycle.ViewModel

class AgendaViewModel(
    private val getMaintenanceHistoryWordingUseCase: MaintenanceHistoryMapper,
    private val getMaintenanceCalendarWordingUseCase: WordingTexts,
    private val getTitleAgendaVehicleWordingUseCase: AgendaMapper
) : ViewModel() {

    /**
     * Each lazy value calls execute() only on first read and caches the result for this
     * ViewModel's life; lazy's default mode synchronizes that first call.
     */
    val maitenanceHistoryWording by lazy { getMaintenanceHistoryWordingUseCase.execute() }
    val maitenanceCalendarWording by lazy { getMaintenanceCalendarWordingUseCase.execute() }
    val agendaTitleWording: String by lazy { getTitleAgendaVehicleWordingUseCase.execute() }
}
