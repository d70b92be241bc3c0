// Stand-in for androidx.compose.runtime:runtime-livedata (observeAsState): the artifact is served
// only at versions that need a newer Compose and lifecycle than the build's. It turns a LiveData
// into Compose State, observed while the composition's lifecycle owner is at least STARTED.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The LiveData's current value (null while it has none), updated on every change. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/** [initial] until the LiveData holds a value, then its value, updated on every change. */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val owner = LocalLifecycleOwner.current
    val state = remember(this) {
        @Suppress("UNCHECKED_CAST")
        mutableStateOf(if (isInitialized) value as R else initial)
    }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
