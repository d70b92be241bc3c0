/*
 * Pairs an optional link Uri with a Bundle of extras, and gives equality and hashing over both
 * fields.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class PlatformTransferableContent(
        val linkUri: Uri?,
        val extras: Bundle
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PlatformTransferableContent) return false
                if (linkUri != other.linkUri) return false
                if (extras != other.extras) return false
                return true
        }

        override fun hashCode(): Int {
                // A null linkUri hashes as 0, so with extras hashing to h the result is 31*0+h =
                // h.
                var result = linkUri?.hashCode() ?: 0
                result = 31 * result + extras.hashCode()
                return result
        }

        override fun toString(): String = "PlatformTransferableContent(linkUri=$linkUri, extras=$extras)"
}
