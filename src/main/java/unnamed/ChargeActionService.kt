/*
 * Passes a charge pause or resume request to the charge repository and returns the repository's
 * long-poll observable unchanged.
 */
package unnamed

import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest
import io.reactivex.Observable

class ChargeActionService(private val chargeRepository: ChargeRepository) {

    /**
     * Post charge pause resume request
     */
    fun postChargeAction(chargePauseResumeRequest: ChargePauseResumeRequest?): Observable<PollErrorResult> {
        // A null request is not checked here and goes straight to the repository.
        return chargeRepository.postChargePauseResumeWithLongPoll(chargePauseResumeRequest)
    }

}
