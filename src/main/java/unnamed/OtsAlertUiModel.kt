/*
 * Plain data holder for one ots alert as shown in the UI, keyed to a vin; otsCloseIcon is the only
 * nullable field.
 */
package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType

data class OtsAlertUiModel (
    val vin: String,
    val alertTitle: String,
    val alertDescription: String,
    val otsId: String,
    val otsDescription: String,
    val alertAction: String,
    val otsTechNotes: List<String>,
    val colorId: Int,
    val otsType: OtsType,
    val otsIcon: Int,
    val otsCloseIcon: Int?
)
