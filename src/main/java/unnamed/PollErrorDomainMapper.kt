/*
 * Turns a long-poll status into a poll result: Created or Pending means pending, Completed or
 * Synchronized means done, and anything else becomes an error.
 */
package unnamed

import com.pelderio.core.mappers.PollErrorMapper
import com.pelderio.network.lp.Status2 as Status

class PollErrorDomainMapper(
    private val pollErrorMapper: PollErrorMapper
) {

    fun toDomain(status: Status?): PollErrorResult {
        return when (status) {
            Status.Created, Status.Pending -> PollErrorResult.Pending
            Status.Completed, Status.Synchronized -> PollErrorResult.Completed
            // A null status counts as unknown. For Error, the category id is passed to the mapper
            // as a string or null.
            Status.Unknown, null -> PollErrorResult.Error(PollErrorCause.Unknown)
            is Status.Error -> PollErrorResult.Error(pollErrorMapper.from(status.categoryId?.toString(), status.errorCode))
        }
    }
}
