/*
 * Passes a charge schedule request straight to the repository's long-poll call and returns its
 * Observable unchanged; a null request is forwarded as is.
 */
package unnamed

import io.reactivex.Observable

import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.PostChargeScheduleRequest

open class ChargeScheduleInteractor(private val chargeRepository: ChargeRepository) {

    fun postChargeSchedulePhase2(request: PostChargeScheduleRequest?): Observable<PollErrorResult> {
        return chargeRepository.postChargeScheduleWithLongPoll(request)
    }
}
