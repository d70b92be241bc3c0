package unnamed

import renault.glue.kamareon.domain.tyrepressure.TyrePressureStatus

/**
 * The car page's tyre pressure tile as CarPageTyrePressureUseCase reads it: its title and status
 * text, whether the data is withheld (privacy mode or no data), the data's type and the overall
 * status (null when unknown).
 */
data class TyrePressureState(
    val title: String,
    val subtitle: String = "",
    val isDataPrivacy: Boolean = false,
    val type: String? = null,
    val status: TyrePressureStatus? = null,
)
