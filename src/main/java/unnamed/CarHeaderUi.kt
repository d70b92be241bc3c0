package unnamed

import com.pelderio.core.models.domain.CarDomain

/** The car status header: the car's picture and its entered mileage (null when it has none). */
data class CarHeaderUi(val carImageUrl: String?, val mileageInfo: MileageInfo?)

fun CarDomain.toCarHeaderUi() = CarHeaderUi(carImageUrl, extractStaticMileageInfo(this))
