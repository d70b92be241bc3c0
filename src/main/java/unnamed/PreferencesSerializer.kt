/*
 * Turns a preferences protobuf stream into a PreferenceMapMessage.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferenceMapMessage {
            try {
                return PreferenceMapMessage.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // A protobuf parse failure is rethrown as a CorruptionException that keeps the
                // original cause, so DataStore callers only have to handle that one type.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
