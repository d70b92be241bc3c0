/*
 * Returns the element-wise bitwise OR of two byte arrays taken from f, or only the first of them
 * when the given array is null.
 */
package unnamed

import com.google.android.libraries.car.trustagent.f
import kotlin.experimental.or

/**
 * Utility class for performing operations on bytearrays.
 */
object ByteArrayMerger {

    @JvmStatic
    fun mergeBytes(a: ByteArrayMerger?, b: ByteArray?): ByteArray {
        return combineBytes(b)
    }

    private inline fun combineBytes(b: ByteArray?): ByteArray {
        if (b == null) {
            return f.zzB()
        }
        // zip stops at the shorter array, so the result is as long as the shorter of the two.
        return (f.zzB() zip f.zzA()).map {
            it.first or it.second
        }.toByteArray()
    }
}
