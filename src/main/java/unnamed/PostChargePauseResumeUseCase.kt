package unnamed

import io.reactivex.Observable
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest

/**
 * Pauses or resumes the charge as the request says and follows the order to its end (long poll).
 */
class PostChargePauseResumeUseCase(private val chargeRepository: ChargeRepository) {
    fun postChargeAction(request: ChargePauseResumeRequest?): Observable<PollErrorResult> =
        chargeRepository.postChargePauseResumeWithLongPoll(request)
}
