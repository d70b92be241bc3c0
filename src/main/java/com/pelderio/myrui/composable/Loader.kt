package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelderio.myrstyle.setTagAndId
import com.dacia.mydacia.one.fr.R

/**
 * A composable function for a loading indicator using Lottie animation.
 *
 * This function creates a loading indicator using a Lottie animation. It displays a
 * full-screen dialog, which cannot be dismissed by back press or outside click, with a
 * centered loading indicator. The loading state is indicated by playing the Lottie
 * composition in an endless loop.
 *
 */
@Composable
fun Loader() {
    // The composition is null until the raw resource is parsed, so nothing is drawn for the first
    // frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_loader))
    // IterateForever means the animation never ends on its own. The loader stays until the caller
    // removes Loader from composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    // An empty dismiss callback and both dismiss flags off mean the user cannot cancel the loader.
    // Only removing it from composition hides it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .setTagAndId("Loader"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passing progress as a lambda leaves the frame-by-frame state read to the animation,
            // not to this Column.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .size(100.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Preview
@Composable
fun LoadingPreview() {
    Loader()
}
