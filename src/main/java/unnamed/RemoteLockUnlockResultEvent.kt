package unnamed

import com.pelderio.core.facade.Status

/**
 * The outcome of a lock/unlock order of the legacy lock/unlock page: the car's new door state and
 * when it was reached (server time format).
 */
data class RemoteLockUnlockResultEvent(
    val status: Status,
    val vin: String,
    val doorStatusLocked: Boolean,
    val dateFormat: String
)
