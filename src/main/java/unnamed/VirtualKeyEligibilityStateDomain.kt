/*
 * Eligibility data for a tile: only state is required, and the rest default to disabled, empty
 * text and the DEFAULT role.
 */
package unnamed

import com.pelderio.virtualkey.domain.model.VKRoleLabel
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState

data class VirtualKeyEligibilityStateDomain(
    val isTileEnabled: Boolean = false,
    val title: String? = "",
    val description: String? = "",
    val state: VirtualKeyEligibilityState,
    val role: VKRoleLabel = VKRoleLabel.DEFAULT,
)
