/*
 * Adapts callbacks from the ScanMyCar plugin into GuideState values passed to the supplied onEvent
 * function. Several different plugin events lead to the same state; a null event or any event not
 * listed produces no callback. The dataEvent argument is not read.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import fr.cynenex.scanmycar.core.DataEvent
import fr.cynenex.scanmycar.plugin.Event
import fr.cynenex.scanmycar.plugin.ScanMyCarListener

/**
 * onEvent runs synchronously on whichever thread the plugin uses to call handleEvent.
 */
class ScanMyCarEventListener(private val onEvent: (GuideState) -> Unit) : ScanMyCarListener {
    override fun handleEvent(event: Event?, dataEvent: DataEvent?) {
        when (event) {
            Event.VEHICLE_SELECTED -> onEvent(GuideState.Success)

            Event.CLOSE_CONSULTATION -> onEvent(GuideState.Idle)

            Event.CLOSE_CONSULTATION_CANCEL_DOWNLOAD -> onEvent(GuideState.Loading)
            Event.SUCCESS_DELETE_VEHICLE -> onEvent(GuideState.Failure)
            Event.VEHICLE_SELECTED_NOT_FOUND -> onEvent(GuideState.Empty)

            // These four lookup and download events are all reported as GuideState.Empty, the same
            // as VEHICLE_SELECTED_NOT_FOUND.
            Event.FAIL_ADD_VEHICLE -> onEvent(GuideState.Empty)
            Event.DOWNLOAD_VEHICLE_FAILED -> onEvent(GuideState.Empty)
            Event.VEHICLE_NOT_FOUND -> onEvent(GuideState.Empty)
            Event.LOAD_REPOSITORY_FAILED -> onEvent(GuideState.Empty)
            Event.SUCCESS_ADD_VEHICLE -> onEvent(GuideState.Offline)

            else -> {}
        }
    }
}
