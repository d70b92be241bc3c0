/*
 * Pools 4096-byte arrays, keeping at most 128 of them for reuse.
 */
package unnamed

import io.ktor.utils.io.pool.DefaultPool

internal val byteArrayPool: ObjectPool<ByteArray> = object : DefaultPool<ByteArray>(128) {
    override fun produceInstance(): ByteArray = ByteArray(4096)
}
