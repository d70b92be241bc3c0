/*
 * Carries a request id, a success flag and a raw response payload, and turns them into a
 * serialized message. Equality and hashing use the payload's bytes, not the array reference.
 */
package unnamed

import com.google.android.gms.internal.connectionservice.c
import com.google.android.gms.internal.connectionservice.zzhf

data class QueryResponse(
    internal val id: Int,
    val isSuccessful: Boolean,
    val response: ByteArray
) {

    // Fills the proto message field by field and serializes it.
    internal fun toProtoByteArray(): ByteArray {
        val builder = c.z()
        builder.copyOnWrite()
        c.D(builder.instance as c, this.id)
        builder.copyOnWrite()
        c.E(builder.instance as c, this.isSuccessful)
        val responseBytes = zzhf.N(0, this.response.size, this.response)
        builder.copyOnWrite()
        c.F(builder.instance as c, responseBytes)
        return (builder.build() as c).i()
    }

    /**
     * A generated data-class equals compares arrays by reference, so this override uses
     * contentEquals on the payload instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryResponse) return false
        return id == other.id && isSuccessful == other.isSuccessful && response.contentEquals(other.response)
    }

    override fun hashCode(): Int {
        val responseHash = response.contentHashCode()
        // Example: id 2 and isSuccessful true (hash 1231) give (62 + 1231) * 31 + responseHash,
        // which is 40083 + responseHash.
        return (id * 31 + isSuccessful.hashCode()) * 31 + responseHash
    }
}
