/*
 * Renders a four-digit PIN entry: a text field whose decoration box draws four masked cells,
 * followed by a tappable "forgotten" text. InputPinCode keeps the typed string in remembered state
 * and requests focus on first composition. When a fourth character arrives, it clears focus and
 * passes the code to launchAction. PinCodeCell draws a bullet for each non-empty character it is
 * given, and ForgottenPassword forwards taps to its callback.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelderio.myrstyle.setTagAndId

import unnamed.myBrandSemanticTypography as MyBrandSemanticTypography
import unnamed.MyBrandThemeProvider
import unnamed.DimensionTokens as Radius
import unnamed.Spacing

/**
 * Sizes in dp. Each cell is pinCellSize wide and largeSpacing tall, and cellPadding comes off each
 * side before the background, so the visible box is 40 by 64.
 */
private const val largeSpacing = 64f
private const val pinCellSize = 44f
private const val cellPadding = 2f
private const val forgottenPasswordHeight = 80f

@Composable
@ExperimentalComposeUiApi
fun InputPinCode(
    forgottenText: String,
    forgottenAction: () -> Unit,
    launchAction: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Holds at most four characters, because longer input is dropped in onValueChange and the
    // field keeps showing the previous value.
    var textFieldValue by remember { mutableStateOf("") }

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on Unit, so focus is requested once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        BasicTextField(
            modifier = Modifier
                .setTagAndId("InputPinCode")
                .focusRequester(focusRequester),
            value = textFieldValue,
            onValueChange = { input ->
                if (input.length <= 4) {
                    textFieldValue = input
                }
                if (input.length == 4) {
                    // The branch above has just stored this same four-character input, so
                    // launchAction gets the full code. This runs each time onValueChange reports
                    // four characters, so deleting and retyping a digit calls launchAction again.
                    focusManager.clearFocus()
                    launchAction(textFieldValue)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            // The PIN is shown only through the masked cells, the inner text field is not drawn
            decorationBox = {
                Row(horizontalArrangement = Arrangement.Start) {
                    // For a value of "12", cells 0 and 1 get "1" and "2", while cells 2 and 3 get
                    // "" and stay blank.
                    repeat(4) { index ->
                        val char = if (index >= textFieldValue.length) "" else textFieldValue[index].toString()
                        PinCodeCell(char)
                    }
                }
            }
        )

        ForgottenPassword(forgottenText = forgottenText,
            forgottenAction = forgottenAction)
    }
}

@Composable
fun PinCodeCell(char: String) {
    Box(
        modifier = Modifier
            .size(pinCellSize.dp, largeSpacing.dp)
            .padding(horizontal = cellPadding.dp)
            .background(color = MyBrandThemeProvider.semanticColors.bgLightOnSurface,
                shape = RoundedCornerShape(Radius.MEDIUM))
            .setTagAndId("PinCodeCell"),
        contentAlignment = Alignment.Center
    ) {
        // The digit itself is never drawn. Any non-empty char becomes a bullet.
        Text(
            text = if (char.isEmpty()) "" else "\u2022",
            color = MyBrandThemeProvider.semanticColors.textPrimary,
            style = MyBrandSemanticTypography.t2.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun ForgottenPassword(
    forgottenText: String,
    forgottenAction: () -> Unit
) {
    // Padding comes before height, so the box takes 80 dp plus STACK_MD above and below.
    Box(
        modifier = Modifier
            .padding(vertical = Spacing.STACK_MD)
            .height(forgottenPasswordHeight.dp)
            .setTagAndId("ForgottenPassword"),
        contentAlignment = Alignment.Center
    ) {
        // Only the text's own bounds respond to taps, not the whole 80 dp box.
        Text(
            modifier = Modifier
                .clickable { forgottenAction() },
            text = forgottenText,
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            style = MyBrandThemeProvider.typography.actionHypertext
        )
    }
}
