/*
 * Supplies wording and document configuration to the track-order detail screen, and forwards its
 * analytics events to injected use cases.
 */
package com.accenture.bradeza.features.trackorder

import javax.inject.Inject
import unnamed.AnalyticsEventTracker
import unnamed.BaseViewModel
import unnamed.MyDocumentsConfigLoader
import unnamed.OrderWording
import unnamed.TimelineMyDocumentsDomain
import unnamed.TrackOrderWordingProvider
import unnamed.TrackScreenTrackOrderDeliveredUseCase

class TrackOrderDetailViewModel @Inject constructor(
    private val timelineMyDocumentsUseCase: MyDocumentsConfigLoader,
    private val trackScreenTrackOrderDeliveredUseCase: TrackScreenTrackOrderDeliveredUseCase,
    private val trackMyDocumentsCtaClickedUseCase: AnalyticsEventTracker,
    private val getOrderWordingUseCase: TrackOrderWordingProvider
) : BaseViewModel() {
    /**
     * Wording is loaded on the first read of orderWording and cached. By contrast, myDocumentsInfo
     * calls its loader again on every access.
     */
    private val _orderWording by lazy { getOrderWordingUseCase.execute() }
    val myDocumentsInfo: TimelineMyDocumentsDomain
        get() = timelineMyDocumentsUseCase.execute()
    val orderWording: OrderWording
        get() = _orderWording

    /**
     * Logs an event with a fixed category and label and the caller's action. The fragment passes
     * this method to TimelineAdapter as its click callback.
     */
    fun trackMyDocumentsCtaClicked(action: String) {
        trackMyDocumentsCtaClickedUseCase.execute(
            category = "Track order",
            action = action,
            label = "See my documents"
        )
    }

    fun trackScreenOrderDelivered(){
         trackScreenTrackOrderDeliveredUseCase.execute()
    }
}
