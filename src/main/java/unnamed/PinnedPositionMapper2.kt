/*
 * Maps a PinnedPosition to PinnedPositionUi, copying its position and address and attaching a
 * caller-supplied action.
 */
package unnamed

import com.pelderio.maps.domain.model.PinnedPosition
import com.pelderio.maps.ui.model.PinnedPositionAction

fun PinnedPosition.toPinnedPositionUi(pinnedPositionAction: PinnedPositionAction) =
    PinnedPositionUi(pinnedPositionAction, position, address)
