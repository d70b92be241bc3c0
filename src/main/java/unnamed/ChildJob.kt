package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

/**
 * ERROR level makes every reference outside the library fail to compile.
 */
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface ChildJob : DisposableHandle {
    /**
     * Returns the parent Job.
     */
    public val parent: Job?

    /**
     * Child was cancelled with a given cause.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
