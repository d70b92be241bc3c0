package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandSemanticTypography

/**
 * A composable function to display the header section for a user's account with first and last name.
 *
 * This function creates a header section for a user's account, displaying their first
 * and last names formatted according to the Myrstyle design system. It emphasizes their
 * names using specific typography styles and colors.
 *
 * @param firstName The first name of the user.
 * @param lastName The last name of the user.
 */
@Composable
fun myAccountHeader(firstName: String, lastName: String) {
    // Each Text also pads INLINE_SM on both sides, so the names sit inset by twice INLINE_SM. The
    // zero bottom padding lets the next content start directly below the last name.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.INLINE_SM,
                top = Spacing.STACK_XXL,
                end = Spacing.INLINE_SM,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With one line and an ellipsis, a long name is cut off rather than wrapped. The first and
        // last names always take exactly two lines.
        Text(
            text = firstName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.INLINE_SM,
                    end = Spacing.INLINE_SM,
                ),
            color = MyBrandThemeProvider.semanticColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = myBrandSemanticTypography.t1Fat
        )
        // This uses the same padding, colour and style as the first name. Keep both in step so the
        // two lines read as one block.
        Text(
            text = lastName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.INLINE_SM,
                    end = Spacing.INLINE_SM,
                ),
            color = MyBrandThemeProvider.semanticColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = myBrandSemanticTypography.t1Fat
        )
    }
}

@Preview
@Composable
fun previewMyAccountHeader() {
    myAccountHeader("first name", "Last name")
}
