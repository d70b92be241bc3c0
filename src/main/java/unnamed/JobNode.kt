/*
 * Listener node tied to a JobSupport that unregisters itself on dispose; job must be assigned
 * before dispose or toString runs.
 */
package unnamed

import kotlinx.coroutines.JobSupport

  internal abstract class JobNode : ListenerNode(), DisposableHandle, ScheduledItemsHolder {
    lateinit var job: JobSupport

    abstract override fun invoke(cause: Throwable?)

    override fun dispose() {
      job.removeNode(this)
    }

    override fun getList(): LinkedListHead? = null
    override fun isActive(): Boolean = true
    override fun toString(): String = classSimpleName + '@' + getHexAddress() + "[job@" + job.getHexAddress() + ']'
  }
