package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.AppLogger as Logger

/**
 * Checks if the [Status.SUCCESS] [this] data is not null
 * @return whether data is not null
 */
fun <T : Any> Resource<T>?.isDataSafe(): Boolean {
    // A null receiver gives false, and so does SUCCESS with null data.
    return (this?.status == Status.SUCCESS) && (this?.data != null)
}

/**
 * Logs all the Throwable that might be contained inside the Resource
 * @param priority log priority
 */
fun <T : Any> Resource<T>.logThrowables(priority: Int) {
    // A MultiThrowableException is unwrapped and each inner throwable is logged, not the wrapper;
    // a null throwable logs nothing.
    when (val th = throwable) {
        is Resource.MultiThrowableException -> th.throwables.forEach {
            Logger.log(priority, it)
        }
        else -> if (th != null) {
            Logger.log(priority, th)
        }
    }
}

/**
 * Advanced plus implementation to a nullable Throwable from @Resource
 */
operator fun Throwable?.plus(other: Throwable?): List<Throwable> =
    if (this == null) other?.let { listOf(it) } ?: emptyList()
    else other?.let { listOf(this, it) } ?: listOf(this)

/**
 * Advanced plus implementation to a List of [Resource] which are combined and
 * the highest status is forwarded to the new [Resource]
 */
operator fun <T> Resource<List<T>>.plus(res: Resource<List<T>>): Resource<List<T>> =
    Resource<List<T>>(
        Status.max(status, res.status),
        (data ?: emptyList()) + (res.data ?: emptyList()),
        "$message::${res.message}",
        throwable + res.throwable
    )
