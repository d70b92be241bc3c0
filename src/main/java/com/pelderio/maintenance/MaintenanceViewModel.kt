/*
 * Gives the maintenance screens two wording objects, each built by its use case on first read and
 * then kept.
 */
package com.pelderio.maintenance

import unnamed.GetMaintenanceBannerWording
import unnamed.MaintenanceHistoryMapper
import unnamed.MaintenanceHistoryTexts
import androidx.lifecycle.ViewModel
import unnamed.WordingTexts

class MaintenanceViewModel(
    private val getMaintenanceHistoryWordingUseCase: MaintenanceHistoryMapper,
    private val getMaintenanceCalendarWordingUseCase: WordingTexts
) : ViewModel() {


    /**
     * Kotlin's default lazy is synchronized, so execute runs once even under concurrent first
     * reads.
     */
    val maitenanceHistoryWording: MaintenanceHistoryTexts by lazy {
        getMaintenanceHistoryWordingUseCase.execute()
    }

    val maitenanceCalendarWording: GetMaintenanceBannerWording by lazy {
        getMaintenanceCalendarWordingUseCase.execute()
    }

}
