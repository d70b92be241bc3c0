/*
 * Returns the car page remote list by delegating straight to
 * GetCarPageRemotesWordings.jsonToObject, with no further processing.
 */
package unnamed

import com.pelderio.carrepo.domain.model.CarPageRemoteDomain

class CarPageRemotesUseCaseRunner(
    private val getCarPageRemotesWordings: GetCarPageRemotesWordings
) {
    fun execute(): List<CarPageRemoteDomain> {
        return getCarPageRemotesWordings.jsonToObject()
    }
}
