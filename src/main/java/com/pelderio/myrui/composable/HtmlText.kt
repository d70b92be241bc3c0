/*
 * Shows an HTML string in Compose through a platform TextView. The string is converted with
 * fromHtml, and the color, font size, gravity and line limit are copied onto the view.
 */
package com.pelderio.myrui.composable

import android.view.Gravity
import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.fromHtml

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    gravity: Int = Gravity.NO_GRAVITY,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Keyed on all five inputs, so a new update lambda, and a view refresh, follows a change to
    // any of them.
    AndroidView(modifier = modifier, factory = HtmlTextFactory, update = remember(text, color, style, gravity, maxLines) {
        { textView: TextView ->
            textView.text = text.fromHtml()
            // An explicit color wins, then the style's; if neither is specified, the TextView
            // keeps its current color.
            color.takeOrElse { style.color }.let { if (it.isSpecified) textView.setTextColor(it.toArgb()) }
            // Passes only the number, which the textSize setter reads as sp, e.g. 16.sp becomes
            // 16.
            textView.textSize = style.fontSize.value
            textView.gravity = gravity
            textView.maxLines = maxLines
        }
    })
}
