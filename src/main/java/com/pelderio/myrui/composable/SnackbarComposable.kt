/*
 * Shows a notice as a full-width snackbar. The message type picks a themed pair of background and
 * text colors, and only the notice's message text is drawn, in a fixed theme text style.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import com.pelderio.myrstyle.setTagAndId
import unnamed.MyBrandThemeProvider
import unnamed.MyBrandTypographyProvider
import androidx.compose.material3.SnackbarData as Notice

/**
 * Full-width snackbar whose background and text colors depend on the message type.
 *
 * @param snackbarData the snackBarData notice to display
 * @param messageType the snackBar message type
 *
 */
@Composable
fun SnackbarComposable(snackbarData: Notice, messageType: MessageType) {
    // The when has no else branch, so adding a MessageType value stops compilation until it gets a
    // color here and in the text mapping below.
    val backgroundColor: Color = when (messageType) {
        MessageType.ERROR -> MyBrandThemeProvider.componentColors.snackbarBgAlert
        MessageType.SUCCESS -> MyBrandThemeProvider.componentColors.snackbarBgSuccess
        MessageType.WARNING -> MyBrandThemeProvider.componentColors.snackbarBgWarning
        MessageType.INFO -> MyBrandThemeProvider.componentColors.snackbarBgInfo
    }
    // Text colors follow the same mapping, so for example WARNING pairs snackbarBgWarning with
    // snackbarTextWarning.
    val textColor: Color = when (messageType) {
        MessageType.ERROR -> MyBrandThemeProvider.componentColors.snackbarTextAlert
        MessageType.SUCCESS -> MyBrandThemeProvider.componentColors.snackbarTextSuccess
        MessageType.WARNING -> MyBrandThemeProvider.componentColors.snackbarTextWarning
        MessageType.INFO -> MyBrandThemeProvider.componentColors.snackbarTextInfo
    }
    // zIndex(1f) draws the snackbar above siblings in the same parent that keep the default zero
    // index, and the empty action lambda adds no action content.
    Snackbar(
        modifier = Modifier.fillMaxWidth().zIndex(1f).setTagAndId("Snackbar"),
        containerColor = backgroundColor,
        action = {}
    ) {
        // Any action label or dismiss option in the notice's visuals is not rendered.
        Text(
            modifier = Modifier.setTagAndId("Snackbar.text"),
            text = snackbarData.visuals.message,
            color = textColor,
            style = MyBrandTypographyProvider.myBrandComponentTypography.tileSectionTitle,
        )
    }
}
