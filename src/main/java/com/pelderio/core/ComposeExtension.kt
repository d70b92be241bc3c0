/*
 * Compose helper that feeds each item of a flow to a callback, but only while a lifecycle owner is
 * started.
 */
package com.pelderio.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects this flow on the main thread while [lifecycleOwner] is at least STARTED.
 */
@Composable
fun <T> Flow<T>.observeAsEvents(
    lifecycleOwner: LifecycleOwner,
    onEvent: (T) -> Unit
) {
    // Keyed on the flow itself, so passing a different flow instance cancels the old collection
    // and starts a new one.
    LaunchedEffect(key1 = this) {
        // Collection is cancelled when the owner drops below STARTED and starts a fresh collect
        // when it returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate skips an extra dispatch when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                collect { onEvent(it) }
            }
        }
    }
}
