/*
 * Draws a horizontal progress bar: a grey rounded track with a gradient fill whose width animates
 * to the given percentage, rounded to the nearest ten. CustomProgressBar rounds the input, a
 * LaunchedEffect drives a remembered Animatable toward rounded/100, and the fill reads that
 * animated value as its width fraction on every frame. The track writes its measured size into
 * state. A private helper builds a repeating hard-edged brush that AddStripes uses to overlay thin
 * dark lines.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelderio.myrstyle.setTagAndId
import kotlin.math.roundToInt
import unnamed.BrandPalette
import unnamed.DimensionTokens
import unnamed.EvColorGradients

@Composable
private fun AddStripes(size: IntSize) {
    // Skips drawing until a nonzero width has been measured, such as before the first layout pass.
    if (size.width > 0) {
        // The stripe period is a tenth of the width: a 500px bar gives width 50 and tiles of 51px,
        // so about ten lines fit across.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                brush = createStripeBrush(
                    width = (size.width / 10),
                    lineColor = Color(0xFF202020),
                    backgroundColor = BrandPalette.TRANSPARENT
                )
            )
        )
    }
}

@Composable
fun CustomProgressBar(modifier: Modifier, progress: Int) {
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Rounds half up, so 44 gives 40 and 45 gives 50, and the bar moves only in ten-percent steps.
    val rounded = roundToClosestMultipleOfTen(progress)
    val animatableProgress: Animatable<Float, AnimationVector1D> =
        remember { Animatable(0f) }
    // Keyed on the raw progress, so each new value cancels a running animation and animates from
    // the current fraction over one second.
    LaunchedEffect(progress) {
        animatableProgress.animateTo(
            rounded / 100f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        )
    }
    // Only a full bar rounds its right end; otherwise the fill's right edge stays square against
    // the track.
    val corners = if ((rounded) == 100) {
        RoundedCornerShape(DimensionTokens.SMALL)
    } else {
        RoundedCornerShape(
            topStart = DimensionTokens.SMALL,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = DimensionTokens.SMALL
        )
    }

    Box(modifier = setTagAndId(
        modifier
            .onGloballyPositioned { size = it.size }
            .clip(RoundedCornerShape(DimensionTokens.SMALL))
            .background(BrandPalette.GREY_4),
        "CustomProgressBar"
    ), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxWidth(animatableProgress.value)
                .fillMaxHeight()
                .clip(corners)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = EvColorGradients.EV_GAUGE
                    )
                )
        )
    }
}

// Repeating hard-edged gradient: a 1dp line of lineColor every `width` pixels.
@Composable
private fun createStripeBrush(
    width: Int,
    lineColor: Color,
    backgroundColor: Color
): Brush {
    val lineWidth = with(LocalDensity.current) { 1.dp.toPx() }
    val transitionDistance = 1f
    // The tile length works out to width plus one pixel. The two stops at midLine make only the
    // last lineWidth of each tile line-coloured: at 2px per dp and width 50, start is 49, end is
    // 51 and midLine is about 0.96.
    val start = width.toFloat() - lineWidth + transitionDistance
    val end = start + lineWidth
    val midLine = start / end
    return Brush.linearGradient(
        midLine to backgroundColor,
        midLine to lineColor,
        start = Offset(0f, 0f),
        end = Offset(end, 0f),
        tileMode = TileMode.Repeated
    )
}

private fun roundToClosestMultipleOfTen(number: Int): Int {
    val dividedByTen = number / 10.0f
    val roundedDividedByTen = dividedByTen.roundToInt()
    val multipleOfTen = roundedDividedByTen * 10
    return multipleOfTen
}
