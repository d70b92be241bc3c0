package unnamed

import com.pelderio.core.models.domain.CarDomain

/** The current car as the add-car screen tracks it: electric or not, and its model name. */
data class AddCarUi(val isElectric: Boolean, val modelName: String)

fun CarDomain.toAddCarUI() = AddCarUi(energyType.isElectric, modelName.orEmpty())
