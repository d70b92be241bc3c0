package unnamed

import android.location.Location
import com.google.android.gms.location.LocationListener
import androidx.lifecycle.MutableLiveData

/**
 * Receives the fused location updates that MRLocationListener registers and posts each fix as a
 * one-shot LocationState event on the listener's LiveData.
 */
class LiveDataLocationListener(
    private val eventData: MutableLiveData<Event2<NonInstantiableBase>>
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        eventData.postValue(Event2(LocationState(location)))
    }
}
