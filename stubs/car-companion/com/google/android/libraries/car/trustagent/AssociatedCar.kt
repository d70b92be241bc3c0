// Stand-in for AssociatedCar of the Google connected-car companion library
// (com.google.android.libraries.car.trustagent), which is not served: a car associated with this
// phone, known by its device id. See ConnectedDeviceManager.
package com.google.android.libraries.car.trustagent

import java.util.UUID

class AssociatedCar(val deviceId: UUID)
