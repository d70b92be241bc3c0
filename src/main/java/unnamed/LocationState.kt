/*
 * Wraps a single Android Location in a subclass of NonInstantiableBase.
 */
package unnamed

import android.location.Location

internal class LocationState(val location: Location) : NonInstantiableBase()
