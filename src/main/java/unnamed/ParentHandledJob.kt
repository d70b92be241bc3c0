/*
 * Job attached to an optional parent at construction. It records once whether an ancestor handles
 * exceptions, and it completes with Unit or with an error wrapped in d61.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

@Suppress("LeakingThis")
internal open class ParentHandledJob(parent: Job?) : JobSupport(true), t51 {
    init {
        // Runs before handlesExceptionFlag is initialized, because that lookup reads the
        // parentHandle set here.
        initParentJob(parent)
    }

    private val handlesExceptionFlag: Boolean = handlesException()

    override val handlesException: Boolean get() = handlesExceptionFlag

    // Walks up the parent chain until a job that handles exceptions is found.
    private fun handlesException(): Boolean {
        var job = (parentHandle as? mx0)?.job ?: return false
        while (true) {
            if (job.handlesException) return true
            job = (job.parentHandle as? mx0)?.job ?: return false
        }
    }

    override fun complete(): Boolean = makeCompleting(Unit)
    override fun completeExceptionally(e: Throwable): Boolean = makeCompleting(d61(e))
    override val onCancelComplete: Boolean get() = true
}
