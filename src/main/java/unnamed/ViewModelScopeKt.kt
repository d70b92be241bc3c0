package unnamed

import androidx.lifecycle.ViewModel

private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

private val lock = bja()

// Creates the scope once per ViewModel and registers it as a closeable.
val ViewModel.viewModelScope: CoroutineScope
    get() {
        // The lock keeps concurrent first reads from creating two scopes under the same key.
        synchronized(lock) {
            var scope = getCloseable<CloseableCoroutineScope>(JOB_KEY)
            if (scope == null) {
                scope = createViewModelScope()
                addCloseable(JOB_KEY, scope)
            }
            return scope
        }
    }
