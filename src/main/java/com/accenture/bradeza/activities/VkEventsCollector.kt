/*
 * Suspends while collecting virtualKeyViewModel.events and hands each event to one VkEventHandler.
 */
package com.accenture.bradeza.activities

import kotlinx.coroutines.flow.collectLatest

// Virtual key ViewModel events collector.
class VkEventsCollector(private val activity: MainActivity) {
    suspend fun collect() {
        val eventHandler = VkEventHandler(activity)
        // collectLatest cancels a handler call still running when a newer event arrives.
        activity.virtualKeyViewModel.events.collectLatest(eventHandler::handle)
    }
}
