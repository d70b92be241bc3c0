/*
 * Suspends while collecting networkViewModel.isOnline and hands each value to one
 * NetworkChangeHandler.
 */
package com.accenture.bradeza.activities

import kotlinx.coroutines.flow.collectLatest

// Network state changes collector.
class NetworkChangesCollector(private val activity: MainActivity) {
    suspend fun collect() {
        val eventHandler = NetworkChangeHandler(activity)
        // collectLatest cancels a handler call still running when a newer value arrives.
        activity.networkViewModel.isOnline.collectLatest(eventHandler::handle)
    }
}
