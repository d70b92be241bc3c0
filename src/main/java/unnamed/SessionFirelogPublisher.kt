/*
 * Session event publisher; getInstance fetches the implementation registered as a component of the
 * default Firebase app.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.app

interface SessionFirelogPublisher {
    companion object {
        fun getInstance(): SessionFirelogPublisher {
            return Firebase.app[SessionFirelogPublisher::class.java]
        }
    }

    fun logSession(event: SessionFirelogEvent)
}
