/*
 * Starts an instant or delayed charge by handing the request, which may be null, straight to the
 * repository's long-poll post and returning its Observable.
 */
package unnamed

import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import io.reactivex.Observable

class ChargeStarter(private val chargeRepository: ChargeRepository) {
    fun startInstantOrDelayedCharge(chargeData: ChargeInstantOrDelayedPhase2?): Observable<PollErrorResult> =
        chargeRepository.postInstantOrDelayedChargeWithLongPoll(chargeData)

}
