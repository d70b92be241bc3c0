package unnamed

import io.ktor.utils.io.core.ByteOrder

/**
 * Maps a java.nio byte order to the ktor byte order.
 */
internal fun orderOf(order: java.nio.ByteOrder) =
    if (order == java.nio.ByteOrder.BIG_ENDIAN) ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN
