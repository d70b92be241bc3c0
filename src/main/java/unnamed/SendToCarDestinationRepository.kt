/*
 * Forwards a send-to-car destination request to the wrapped repository. It unpacks the vin, name,
 * address, position and place id into separate arguments and returns whatever that call returns.
 */
package unnamed

import com.pelderio.core.PostSendToCarDestinationScheduleRequest

import renault.glue.kamareon.data.KamereonRepository

/**
 * A null request passes null for every field instead of failing here.
 */
class SendToCarDestinationRepository(val kamereonRepository: KamereonRepository) {

    /**
     * Posts the send-to-car destination described by the given request.
     */
    fun postSTCDestinationWithLongPoll(postSendToCarDestinationRequest: PostSendToCarDestinationScheduleRequest?) =
            kamereonRepository.postSendToCarDestination(
                postSendToCarDestinationRequest?.vin,
                    postSendToCarDestinationRequest?.name,
                    postSendToCarDestinationRequest?.address,
                    postSendToCarDestinationRequest?.position,
                    postSendToCarDestinationRequest?.googlePlaceId
            )

}
