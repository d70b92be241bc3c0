/*
 * Renders a SnackbarData as a square-cornered Material 3 snackbar, with a black container and
 * white content by default. Tags are set on both the bar and its text.
 */
package com.pelderio.myrui.composable

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.pelderio.myrstyle.setTagAndId

@Composable
fun CustomSnackBar(
    snackbarData: SnackbarData,
    containerColor: Color = Color.Black,
    contentColor: Color = Color.White
) {
    // Because content is supplied directly, any action label or dismiss action in snackbarData is
    // not drawn. Only visuals.message appears, as a single Text.
    Snackbar(
        modifier = Modifier.setTagAndId("CustomSnackBar"),
        shape = RectangleShape,
        containerColor = containerColor,
        contentColor = contentColor,
        content = {
            Text(
                modifier = Modifier.setTagAndId("CustomSnackBar.text"),
                text = snackbarData.visuals.message
            )
        }

    )
}
