package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler the view models launch their coroutines with: a failure goes to onError instead of
 * crashing the app. Without onError the failure is logged.
 */
fun getCoroutineExceptionHandler(
    onError: (Throwable) -> Unit = { Log.e("CoroutineExceptionHandler", "Coroutine failed", it) }
): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
