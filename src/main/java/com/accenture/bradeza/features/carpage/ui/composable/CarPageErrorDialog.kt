/*
 * Shows a car page error dialog whose title, description and button text come from a
 * CarPageErrorWording, and whose only action is the retry callback. Each part gets its own fixed
 * tag string through setTagAndId.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelderio.myrstyle.setTagAndId
import unnamed.CarPageErrorWording

/**
 * Each click on the button text calls onRetry. Nothing here hides the dialog, so it stays visible
 * until the caller stops composing it.
 */
@Composable
fun CarPageErrorDialog(
    dialogWording: CarPageErrorWording,
    onRetry: () -> Unit
) {
    // The confirm slot is a clickable Text, not a button component.
    AlertDialog(
        // Dismiss requests are ignored; only the confirm button reacts.
        onDismissRequest = {},
        confirmButton = {
            Text(
                text = dialogWording.button,
                modifier = Modifier
                    .clickable { onRetry() }
                    .setTagAndId("CarPageErrorDialog.confirmButton")
            )
        },
        modifier = Modifier.setTagAndId("CarPageErrorDialog"),
        title = {
            Text(
                text = dialogWording.title,
                modifier = Modifier.setTagAndId("CarPageErrorDialog.title")
            )
        },
        text = {
            Text(
                text = dialogWording.description,
                modifier = Modifier.setTagAndId("CarPageErrorDialog.description")
            )
        }
    )
}
