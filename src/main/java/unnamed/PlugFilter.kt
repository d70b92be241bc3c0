package unnamed

import com.pelderio.maps.data.models.PlugFilterEnum

/**
 * One plug type of a saved charging-spot filter and whether it is selected; both may be null.
 */
data class PlugFilter(
    val isSelected: Boolean? = null,
    val plug: PlugFilterEnum? = null
)
