/*
 * Hosts a fragment inside Compose: a FrameLayout gets a generated view id, and the caller's
 * transaction callback receives the fragment and that id once to attach it.
 */
package com.pelderio.myrui.composable

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment

@Composable
fun FragmentComponentComposable(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    fragmentTransaction: (fragment: Fragment, viewId: Int) -> Unit
) {
    val context = LocalContext.current
    // Remembered so recompositions keep the id the fragment was attached to.
    val viewId = remember { View.generateViewId() }
    // Ensures the fragment transaction runs only once for this container
    var fragmentAdded by remember { mutableStateOf(false) }
    // Full width is always added after the caller's modifier.
    val modifierFinale: Modifier = modifier.fillMaxWidth()

    AndroidView(
        modifier = modifierFinale,
        factory = {
            FrameLayout(context).apply {
                // The callback's transaction must find this id in the view hierarchy.
                id = viewId
            }
        }, update = {
            if (!fragmentAdded) {
                // The guard state is remembered, so re-entering composition resets it and the
                // callback runs again with a new id.
                fragmentTransaction(fragment, viewId)
                fragmentAdded = true
            }
        })
}
