/*
 * Holds an encryption key and two IVs as byte arrays, with equality, hashing and text built from
 * array contents rather than array identity.
 */
package unnamed

import java.util.Objects

data class OobData(
    val encryptionKey: ByteArray,
    val ihuIv: ByteArray,
    val mobileIv: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OobData) return false
        return encryptionKey.contentEquals(other.encryptionKey) &&
            ihuIv.contentEquals(other.ihuIv) &&
            mobileIv.contentEquals(other.mobileIv)
    }

    /**
     * Combines the three content hashes so equal contents hash alike, consistent with equals.
     */
    override fun hashCode(): Int =
        Objects.hash(encryptionKey.contentHashCode(), ihuIv.contentHashCode(), mobileIv.contentHashCode())

    override fun toString(): String =
        "OobData(encryptionKey=${encryptionKey.contentToString()}, ihuIv=${ihuIv.contentToString()}, mobileIv=${mobileIv.contentToString()})"
}
