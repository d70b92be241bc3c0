/*
 * A channel that can be both read and written, to which a coroutine Job can be attached.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import io.ktor.utils.io.ByteWriteChannel

interface AttachableByteChannel : ByteReadChannel, ByteWriteChannel {
    fun attachJob(job: Job)
}
