/*
 * Forwards each lifecycle event of an owner to a callback for as long as the calling composable
 * stays in composition.
 */
package com.pelderio.myrui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [onEvent] with each lifecycle event of [lifecycleOwner] while this composable is shown. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a departed composable from getting events;
        // passing a different owner also disposes this effect and registers anew.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
