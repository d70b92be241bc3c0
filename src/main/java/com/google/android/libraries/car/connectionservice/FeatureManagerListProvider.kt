/*
 * Builds a new mutable list on every call: the service's own feature managers, then a
 * ConnectionServiceFeatureManager and an ObservableSource.
 */
package com.google.android.libraries.car.connectionservice

import com.google.android.libraries.car.trustagent.ConnectionServiceFeatureManager
import com.google.android.libraries.car.trustagent.ObservableSource

/** Instantiate [FeatureManager]s in addition to [ConnectionServiceFeatureManager] and [ObservableSource]. */
private class FeatureManagerListProvider(private val carConnectionService: CarConnectionService) :
  Function0<MutableList<Any?>> {
    override fun invoke(): MutableList<Any?> {
        // The copy lets the two extra items be appended without altering the list returned by
        // createFeatureManagers, and keeps them last.
        return carConnectionService.createFeatureManagers().toMutableList<Any?>().apply {
            add(ConnectionServiceFeatureManager(carConnectionService))
            add(ObservableSource())
        }
    }
}
