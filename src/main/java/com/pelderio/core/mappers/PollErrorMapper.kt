/*
 * Maps a long-poll category id and error code to a PollErrorCause using error groups from remote
 * config. It searches the first group with an equal categoryId for the first entry whose codes
 * contain the code.
 */
package com.pelderio.core.mappers

import com.pelderio.core.errorhandle.model.LongPollErrorsGroup
import unnamed.PollErrorCause
import unnamed.RemoteConfig

class PollErrorMapper(
    val remoteConfig: RemoteConfig
) {
    /**
     * Read from remote config on first use and then kept for this mapper's lifetime, so later
     * config changes are not seen here.
     */
    private val longPollErrorsGroups: List<LongPollErrorsGroup> by lazy {
        remoteConfig.getObjectList("long_poll_errors", LongPollErrorsGroup::class.java)
    }

    fun from(categoryId: String?, code: String?): PollErrorCause {

        val errorsGroup = longPollErrorsGroups.firstOrNull {
            it.categoryId == categoryId
        }

        val error = errorsGroup?.data?.firstOrNull { errorData ->
            errorData.codes.contains(code)
        }

        return if (error != null) {
            // A message error needs both action and redirection; if either is null, the
            // description is shown as a plain warning instead.
            if (error.action != null && error.redirection != null) {
                PollErrorCause.ShowMessageError(
                    error.description,
                    error.action,
                    error.redirection,
                )
            } else {
                PollErrorCause.ShowErrorWarning(error.description)
            }
        } else {
            PollErrorCause.Unknown
        }
    }
}
