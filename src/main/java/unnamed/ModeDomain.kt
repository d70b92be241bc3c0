/*
 * Immutable mode entry holding a label, value, button text, tile state and optional options.
 */
package unnamed

import com.pelderio.ev.domain.programs.model.ModeTileState
import com.pelderio.ev.domain.step.clim.model.OptionDomain

data class ModeDomain(
    val label: String,
    val value: String,
    val options: List<OptionDomain>? = null,
    val btnText: String,
    val type: ModeTileState
)
