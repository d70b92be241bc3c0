/*
 * Pass-through that forwards a possibly null schedule request to the repository and returns its
 * long-polling Observable unchanged.
 */
package unnamed

import renault.glue.kamareon.data.hvac.HvacRepository
import renault.glue.kamareon.domain.hvac.models.PostHvacScheduleRequest
import io.reactivex.Observable

class HvacScheduleService(private val repository: HvacRepository) {

  fun postHvacScheduleWithLongPoll(request: PostHvacScheduleRequest?):
      Observable<PollErrorResult> = repository.postHvacScheduleWithLongPoll(request)
}
