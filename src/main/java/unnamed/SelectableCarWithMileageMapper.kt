/*
 * Contract for turning a domain car into the UI model used for car selection.
 */
package unnamed

import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi

interface SelectableCarWithMileageMapper {
    fun toUi(carDomain: CarDomain): SelectableCarWithMileageUi
}
