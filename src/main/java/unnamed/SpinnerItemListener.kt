/*
 * Callback contract that receives the loading state of a list of track order items.
 */
package unnamed

import com.pelderio.core.facade.Resource

interface SpinnerItemListener {
    fun retrieveSpinnerItem(
        spinnerItemState: Resource<List<TrackOrderItem>>
    )
}
