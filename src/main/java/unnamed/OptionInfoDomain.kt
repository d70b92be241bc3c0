/*
 * Pairs an option with its label and whether it is activated.
 */
package unnamed

import com.pelderio.ev.domain.step.clim.model.OptionDomain

data class OptionInfoDomain(
    val label: String,
    val option: OptionDomain,
    val isActivate: Boolean,
)
