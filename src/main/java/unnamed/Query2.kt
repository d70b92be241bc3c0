/*
 * Holds one command as raw request bytes plus optional parameter bytes and serializes it into a
 * protocol message that also carries a version and a recipient UUID. Equality, hashing and the
 * text form all work on array contents rather than array identity.
 */
package unnamed

import com.google.android.gms.internal.connectionservice.ByteString2
import com.google.android.gms.internal.connectionservice.CommandMessage
import com.google.android.gms.internal.connectionservice.UuidConverter

import java.util.UUID

data class Query(val request: ByteArray, val parameters: ByteArray?) {
  internal fun toProtoByteArray(version: Int, recipient: UUID): ByteArray {
    val builder = CommandMessage.newBuilder().apply {
      copyOnWrite()
      CommandMessage.setVersion(instance as CommandMessage, version)
      // The UUID is turned into bytes and wrapped whole, from offset 0 to its full length.
      val recipientBytes = UuidConverter.toByteArray(recipient)
      val recipientString = ByteString2.copyFrom(0, recipientBytes.size, recipientBytes)
      copyOnWrite()
      CommandMessage.setRecipient(instance as CommandMessage, recipientString)
      val requestString = ByteString2.copyFrom(0, request.size, request)
      copyOnWrite()
      CommandMessage.setRequest(instance as CommandMessage, requestString)
      // Missing parameters are sent as an empty byte string
      val parameterBytes = parameters ?: ByteArray(0)
      val parametersString = ByteString2.copyFrom(0, parameterBytes.size, parameterBytes)
      copyOnWrite()
      CommandMessage.setParameters(instance as CommandMessage, parametersString)
    }
    return (builder.build() as CommandMessage).toByteArray()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Query) {
      return false
    }
    // Two null parameter arrays compare equal, while null and an empty array do not, even though
    // toProtoByteArray sends both as empty bytes.
    return request.contentEquals(other.request) && parameters.contentEquals(other.parameters)
  }

  /**
   * Equal contents give equal hashes, matching equals; for example, a request hash of 7 with null
   * parameters gives 31 * 7 + 0 = 217.
   */
  override fun hashCode(): Int =
    31 * request.contentHashCode() + (parameters?.contentHashCode() ?: 0)

  override fun toString(): String =
    "Query(request=${request.contentToString()}, parameters=${parameters.contentToString()})"
}
