/*
 * Returns a supplier that reads the fragment's arguments at call time and throws
 * IllegalStateException if they are null.
 */
package com.pelderio.maps.ui.features.maphome

import android.os.Bundle
import androidx.fragment.app.Fragment

@Suppress("FunctionName")
fun MapsFragmentSpecialNavArgs(navArgs: Fragment): () -> Bundle {
    return {
        navArgs.arguments ?: throw IllegalStateException("Fragment $navArgs has null arguments")
    }
}
