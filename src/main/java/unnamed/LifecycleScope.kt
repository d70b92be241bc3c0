package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

// Lifecycle
inline val LifecycleHolder.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
