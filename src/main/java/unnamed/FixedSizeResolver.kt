/*
 * Resolves every size request to one fixed Coil Size.
 */
package unnamed

import coil.size.Size
import coil.size.SizeResolver

/** A [SizeResolver] that always returns [size]. */
public class FixedSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size() = size

    /**
     * Two resolvers are equal when their sizes are equal, which matches hashCode.
     */
    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
