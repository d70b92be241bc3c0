package unnamed

import io.reactivex.Observable
import renault.glue.kamareon.data.hvac.HvacRepository

/**
 * Starts the car's climate now and follows the order to its end (long poll).
 */
class PostHvacInstantV2UseCase(private val hvacRepository: HvacRepository) {
    fun postHvacInstantWithLongPoll(vin: String?): Observable<PollErrorResult> =
        hvacRepository.postHvacInstantWithLongPoll(vin)
}
