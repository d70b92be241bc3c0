/*
 * Maps a PinnedPosition to an Address, using its address as formattedAddress.
 */
package unnamed

import com.pelderio.maps.domain.model.PinnedPosition

fun PinnedPosition.toAddress() = Address(
    formattedAddress = this.address
)
