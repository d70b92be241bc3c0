package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as mutableStateFlow

/**
 * The view models create their state flows through this name: a MutableStateFlow holding the
 * initial value.
 */
object StateFlowFactory {
    fun <T> MutableStateFlow(value: T) = mutableStateFlow(value)
}
