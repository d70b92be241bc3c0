package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler the view models launch their coroutines with: a failure goes to onError instead of
 * crashing the app. Without onError the failure is logged.
 */
fun getCoroutineExceptionHandler(onError: (Throwable) -> kotlin.Unit = ::logFailure): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> onError(throwable) }

private fun logFailure(throwable: Throwable) {
    Log.e("CoroutineExceptionHandler", "Coroutine failed", throwable)
}
