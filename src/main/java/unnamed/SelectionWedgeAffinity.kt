package unnamed

import androidx.compose.foundation.text.input.internal.WedgeAffinity

// Affinities of the start and the end of a selection
data class SelectionWedgeAffinity(
    val startAffinity: WedgeAffinity,
    val endAffinity: WedgeAffinity
) {
    constructor(
        affinity: WedgeAffinity
    ) : this(affinity, affinity)
}
