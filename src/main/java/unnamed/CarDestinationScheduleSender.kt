/*
 * Declares one operation that sends a car destination schedule request.
 */
package unnamed

import com.pelderio.core.PostSendToCarDestinationScheduleRequest

interface CarDestinationScheduleSender {
    fun send(request: PostSendToCarDestinationScheduleRequest)
}
