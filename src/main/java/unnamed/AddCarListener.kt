/*
 * Callback contract for starting a car addition and receiving its result, which may be null.
 */
package unnamed

import com.pelderio.core.models.Car

interface AddCarListener {

    fun onAddCarClicked()

    fun onAddCarResult(car: Car?)
}
