/*
 * Turns GNSS start and stop notifications into posts on a shared LiveData. Both cases post a new
 * Event wrapping NoneState, so observers learn that the state changed but not which way.
 */
package com.bradeza.googleservices.utils

import com.bradeza.googleservices.utils.GpsMonitor.GpsActivationListener
import unnamed.Event
import unnamed.LocationEvent
import androidx.lifecycle.MutableLiveData
import unnamed.NoneState

internal class GpsActivationPublisher(locationEventLiveData: MutableLiveData<Event<LocationEvent>>) :
    GpsActivationListener {

    private val liveData: MutableLiveData<Event<LocationEvent>> = locationEventLiveData

    override fun onStarted() {
        // postValue can be called from the callback's thread, but if several values are posted
        // before the main thread delivers them, observers may see only the last.
        liveData.postValue(Event(NoneState))
    }

    override fun onStopped() {
        liveData.postValue(Event(NoneState))
    }

}
