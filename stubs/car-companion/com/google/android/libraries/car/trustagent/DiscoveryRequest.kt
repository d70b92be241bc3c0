// Stand-in for DiscoveryRequest of the Google connected-car companion library
// (com.google.android.libraries.car.trustagent), which is not served: asks ConnectedDeviceManager
// to look for cars whose advertised name starts with a prefix, from an activity.
package com.google.android.libraries.car.trustagent

import android.app.Activity

class DiscoveryRequest private constructor(val activity: Activity, val namePrefix: String?) {

    class Builder(private val activity: Activity) {
        private var namePrefix: String? = null

        fun setNamePrefix(namePrefix: String): Builder = apply { this.namePrefix = namePrefix }

        fun build(): DiscoveryRequest = DiscoveryRequest(activity, namePrefix)
    }
}
