package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType

/**
 * The OTS (service campaign) alert to show for a car, as GetOtsUseCase keeps it: its type (R red,
 * S blue, E beige/FOTA), the technical notes it covers, the car's VIN, the campaign id (beige only)
 * and the description shown in the banner and the details page.
 */
data class OtsAlertData(
    val otsType: OtsType,
    val techNoteList: List<String>,
    val vin: String,
    val otsId: String,
    val description: String,
)
