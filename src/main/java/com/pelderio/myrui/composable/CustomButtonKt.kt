/*
 * Draws a full-width button in one of two styles chosen by a ButtonType: an outlined button, or a
 * filled button colored by one of three solid background levels. CustomButton is the public entry
 * point; it dispatches on the type to FilledButton or OutlinedButton and passes the label, the
 * enabled flag and the click callback through unchanged. Both paths read colors from
 * MyBrandThemeProvider on each composition and fade their disabled colors with
 * AlphaLevels.DISABLE. Both also tag the button and its text through setTagAndId, building the
 * text tag from the label. Two previews show all four variants, with and without night mode.
 */
package com.pelderio.myrui.composable

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.ButtonType.Filled
import com.pelderio.myrui.composable.ButtonType.NoButton
import com.pelderio.myrui.composable.ButtonType.SolidBackgroundColorType
import com.pelderio.myrui.composable.ButtonType.SolidBackgroundColorType.Basic
import com.pelderio.myrui.composable.ButtonType.SolidBackgroundColorType.Critical
import com.pelderio.myrui.composable.ButtonType.SolidBackgroundColorType.Primary

import unnamed.AlphaLevels
import unnamed.SpacingSizes as BorderWidth
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandSemanticTypography

/**
 * The shape argument only reaches the outlined path; a Filled button always gets
 * RoundedCornerShape(DimensionTokens.MEDIUM), whatever shape is passed.
 */
@Composable
fun CustomButton(
    label: String,
    type: ButtonType,
    shape: Shape = RoundedCornerShape(DimensionTokens.MEDIUM),
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    when (type) {
        is NoButton -> {
            OutlinedButton(
                label = label,
                shape = shape,
                isEnabled = isEnabled,
                onClick = onClick
            )
        }
        is Filled -> {
            // The solid level comes from the Filled value itself, so Filled(Critical) reaches
            // FilledButton with filledLevel = Critical.
            FilledButton(
                label = label,
                filledLevel = type.color,
                isEnabled = isEnabled,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun FilledButton(
    label: String,
    filledLevel: SolidBackgroundColorType,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Each level maps to a background and text color pair: Basic uses the buttonBgPrimary and
    // buttonTextPrimary pair, Primary uses the SuperPrimary pair and Critical uses the Alert pair.
    // The disabled colors are the same colors at DISABLE alpha, and Button picks the enabled or
    // disabled pair from its enabled flag.
    val colors: ButtonColors = when (filledLevel) {
        Basic -> {
            ButtonDefaults.buttonColors(
                containerColor = MyBrandThemeProvider.getComponentColors().buttonBgPrimary,
                contentColor = MyBrandThemeProvider.getComponentColors().buttonTextPrimary,
                disabledContainerColor = MyBrandThemeProvider.getComponentColors().buttonBgPrimary.copy(alpha = AlphaLevels.DISABLE),
                disabledContentColor = MyBrandThemeProvider.getComponentColors().buttonTextPrimary.copy(alpha = AlphaLevels.DISABLE)
            )
        }
        Primary -> {
            ButtonDefaults.buttonColors(
                containerColor = MyBrandThemeProvider.getComponentColors().buttonBgSuperPrimary,
                contentColor = MyBrandThemeProvider.getComponentColors().buttonTextSuperPrimary,
                disabledContainerColor = MyBrandThemeProvider.getComponentColors().buttonBgSuperPrimary.copy(
                    alpha = AlphaLevels.DISABLE
                ),
                disabledContentColor = MyBrandThemeProvider.getComponentColors().buttonTextSuperPrimary.copy(
                    alpha = AlphaLevels.DISABLE
                )
            )
        }
        Critical -> {
            ButtonDefaults.buttonColors(
                containerColor = MyBrandThemeProvider.getComponentColors().buttonBgAlert,
                contentColor = MyBrandThemeProvider.getComponentColors().buttonTextAlert,
                disabledContainerColor = MyBrandThemeProvider.getComponentColors().buttonBgAlert.copy(alpha = AlphaLevels.DISABLE),
                disabledContentColor = MyBrandThemeProvider.getComponentColors().buttonTextAlert.copy(
                    alpha = AlphaLevels.DISABLE
                )
            )
        }
    }
    // fillMaxWidth makes the button take the parent's full width. Every filled button gets the
    // same "FilledButton" tag, so only the text tag tells them apart.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .setTagAndId("FilledButton"),
        shape = RoundedCornerShape(DimensionTokens.MEDIUM),
        onClick = onClick,
        enabled = isEnabled,
        colors = colors
    ) {
        // The tag adds the label to a fixed prefix, so the label "Critical" gives
        // "FilledButton.text.Critical". Two buttons with the same label share a tag.
        Text(
            text = label,
            modifier = Modifier.setTagAndId(
                "FilledButton.text." + label
            ),
            style = myBrandSemanticTypography.t5.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
private fun OutlinedButton(
    label: String,
    shape: Shape,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // The border is chosen here from isEnabled because the button colors passed below do not set
    // the border. Both cases use BorderWidth.MEDIUM, an alias for SpacingSizes, and differ only in
    // alpha.
    val border: BorderStroke = if (isEnabled) {
        BorderStroke(
            BorderWidth.MEDIUM,
            MyBrandThemeProvider.getComponentColors().buttonBorderSecondary
        )
    } else {
        BorderStroke(
            BorderWidth.MEDIUM, MyBrandThemeProvider.getComponentColors().buttonBorderSecondary.copy(
                alpha = AlphaLevels.DISABLE
            )
        )
    }
    // outlinedButtonColors is given only the content colors, so the container keeps the outlined
    // default. The shape is the caller's, defaulting to the same MEDIUM rounding the filled button
    // uses.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .setTagAndId("OutlinedButton"),
        shape = shape,
        onClick = onClick,
        enabled = isEnabled,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MyBrandThemeProvider.getComponentColors().buttonTextSecondary,
            disabledContentColor = MyBrandThemeProvider.getComponentColors().buttonTextSecondary.copy(
                alpha = AlphaLevels.DISABLE
            )
        ),
        border = border
    ) {
        // The text tag follows the filled pattern: the label "Outlined" gives
        // "OutlinedButton.text.Outlined".
        Text(
            text = label,
            modifier = Modifier.setTagAndId(
               "OutlinedButton.text." + label
            ),
            style = myBrandSemanticTypography.t5.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Stacks the three filled levels and the outlined style with the default shape and enabled state,
 * using no-op click handlers.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButton() {
    Column(
        modifier = Modifier
            .padding(vertical = Spacing.INLINE_LG, horizontal = Spacing.INLINE_LG),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CustomButton(
            label = "Basic",
            type = Filled(Basic),
            onClick = {}
        )
        CustomButton(
            label = "Primary",
            type = Filled(Primary),
            onClick = {}
        )
        CustomButton(
            label = "Critical",
            type = Filled(Critical),
            onClick = {}
        )
        CustomButton(
            label = "Outlined",
            type = NoButton,
            onClick = {}
        )
    }
}

/**
 * Renders the same four buttons as PreviewButton under the night UI mode configuration, so the
 * dark appearance can be compared side by side.
 */
@Preview(
    showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PreviewButtonOnDarkMode() {
    Column(
        modifier = Modifier
            .padding(vertical = Spacing.INLINE_LG, horizontal = Spacing.INLINE_LG),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CustomButton(
            label = "Basic",
            type = Filled(Basic),
            onClick = {}
        )
        CustomButton(
            label = "Primary",
            type = Filled(Primary),
            onClick = {}
        )
        CustomButton(
            label = "Critical",
            type = Filled(Critical),
            onClick = {}
        )
        CustomButton(
            label = "Outlined",
            type = NoButton,
            onClick = {}
        )
    }
}
