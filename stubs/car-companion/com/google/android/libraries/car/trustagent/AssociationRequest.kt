// Stand-in for AssociationRequest of the Google connected-car companion library
// (com.google.android.libraries.car.trustagent), which is not served: asks ConnectedDeviceManager
// to associate the car chosen in the discovery chooser, whose result intent it carries.
package com.google.android.libraries.car.trustagent

import android.content.Intent

class AssociationRequest private constructor(val intent: Intent) {

    class Builder(private val intent: Intent) {
        fun build(): AssociationRequest = AssociationRequest(intent)
    }
}
