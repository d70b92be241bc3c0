/*
 * Links a child job to its parent, forwarding parent cancellation down and child cancellation up.
 */
package unnamed

import kotlinx.coroutines.Job

internal class ParentJobHandle(
  private val childJob: ChildJob
) : JobCancellingNode(), ChildHandle {
  override val parent: Job get() = job

  override fun invoke(cause: Throwable) {
    childJob.parentCancelled(job)
  }

  override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
}
