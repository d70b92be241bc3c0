package unnamed

import com.pelderio.core.models.domain.CarDomain
import io.reactivex.Flowable

/**
 * The stored cars as domain cars, emitted again on each change of the car table.
 */
interface CarListProvider {
    fun getCarList(): Flowable<List<CarDomain>>
}
