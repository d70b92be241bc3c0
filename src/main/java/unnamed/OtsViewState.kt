/*
 * Carries one OTS alert's type, technical notes, VIN, identifier and description.
 */
package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType

data class OtsViewState(
	val otsType: OtsType,
	val techNoteList: List<String>,
	val vin: String,
	val otsId: String,
	val description: String
)
