/*
 * Runs a ResultFunction0 whenever Paging invalidates a DataSource. Equality and hash depend only
 * on the wrapped function, so two adapters around the same function compare equal.
 */
package unnamed

import androidx.paging.DataSource

internal class InvalidatedCallbackAdapter(private val callback: ResultFunction0<*>) :
    DataSource.InvalidatedCallback, FunctionDelegateProvider {

    override val functionDelegate: FunctionDelegate
        get() = callback

    override fun onInvalidated() {
        callback()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DataSource.InvalidatedCallback || other !is FunctionDelegateProvider) {
            return false
        } else {
            return callback == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
