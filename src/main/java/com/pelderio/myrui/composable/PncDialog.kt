/*
 * Shows a branded alert dialog built from a CustomDialogUiModel: an illustration resolved from a
 * theme attribute, a centred title and subtitle, and two full-width actions. PncDialog keeps no
 * state of its own. Every string and the icon come from the model, and each user action goes back
 * to the caller through one of three lambdas. A private preview renders it with sample values.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.getResIdFromAttribute
import unnamed.myBrandComponentTypography

/**
 * Maps the model's actionCancel to onCancelClick and actionConfirm to onButtonClick, while
 * onDismissRequest fires when the dialog is dismissed from outside, such as by a tap beyond its
 * bounds, which DialogProperties here allows. Hiding the dialog is up to the caller, since nothing
 * here removes it after a click.
 */
@Composable
fun PncDialog(
    dialogUiModel: CustomDialogUiModel,
    onButtonClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Read during composition because getResIdFromAttribute is called on this context to turn the
    // model's iconRes theme attribute into a resource id that AsyncImage can load in the title
    // slot.
    val context = LocalContext.current
    AlertDialog(
        modifier = Modifier
            .wrapContentHeight()
            .setTagAndId("PncDialog"),
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = true),
        title = {
            AsyncImage(
                context.getResIdFromAttribute(dialogUiModel.iconRes),
                contentDescription = "Image",
                modifier = Modifier
                    .fillMaxWidth()
                    .setTagAndId("PncDialog.image")
            )
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts fill the width and centre their lines, so they look centred even
                // though the Column aligns children to Start; the subtitle below adds STACK_SM top
                // padding to set it apart from the title.
                Text(
                    text = dialogUiModel.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId("PncDialog.text"),
                    textAlign = TextAlign.Center,
                    style = MyBrandThemeProvider.semanticTypography.t5Fat,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                )
                Text(
                    text = dialogUiModel.subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.STACK_SM),
                    textAlign = TextAlign.Center,
                    style = MyBrandThemeProvider.semanticTypography.body1,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                )
            }
        },
        confirmButton = {
            Column(
                modifier = Modifier
                    .padding(Spacing.STACK_XS)
                    .fillMaxWidth()
                    .setTagAndId("PncDialog.confirmButton"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Although it sits in the confirmButton slot, this transparent rectangular button
                // triggers onCancelClick and shows actionCancel in link styling; the dismissButton
                // slot below holds the confirm action through CustomButtonComposable, which calls
                // onButtonClick.
                Button(
                    onClick = { onCancelClick() },
                    shape = RectangleShape,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    ) {
                    Text(
                        text = dialogUiModel.actionCancel,
                        color = MyBrandThemeProvider.componentColors.linksPrimary,
                        style = myBrandComponentTypography.actionLinkPrimary
                    )
                }
            }
        },
        dismissButton = {
           CustomButtonComposable(
               dialogUiModel.actionConfirm,
               onClick = onButtonClick,
               modifier = Modifier
                   .fillMaxWidth()
                   .setTagAndId("PncDialog.dismissButton"))
        },
        containerColor = MyBrandThemeProvider.semanticColors.bgSurface
    )
}

/**
 * Renders PncDialog inside MyBrandTheme with fixed sample strings and three empty callbacks, so
 * tapping either button or outside the dialog in the preview has no effect.
 */
@Preview()
@Composable
private fun PreviewPncDialog() {
    MyBrandTheme {
        // The preview's iconRes must be a theme attribute getResIdFromAttribute can resolve, or the
        // image slot has nothing to load.
        PncDialog(
            CustomDialogUiModel(
                title = "Title",
                subtitle = "Subtitle",
                iconRes = com.dacia.mydacia.one.fr.R.attr.icIllustration197,
                actionCancel = "Cancel",
                actionConfirm = "Ok"
            ),
            {},
            {},
            {},
        )
    }
}
