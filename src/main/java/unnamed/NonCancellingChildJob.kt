/*
 * Job subclass whose childCancelled returns false for every cause it receives.
 */
package unnamed

import kotlinx.coroutines.n

class NonCancellingChildJob(parent: n) : ParentHandledJob(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
