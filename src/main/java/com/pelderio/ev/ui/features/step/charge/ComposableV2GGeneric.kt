/*
 * Renders a centered column with an image, a title and a body of two paragraphs ending in a bold,
 * underlined link text; tapping that link opens a web view with the given title and URL.
 * buildBodyAnnotatedString marks the link span with a string annotation, and onLinkClick opens the
 * web view only when the tapped offset carries an annotation, so taps elsewhere in the body do
 * nothing.
 */
package com.pelderio.ev.ui.features.step.charge

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.FileDownloader as WebViewLauncher
import unnamed.myBrandSemanticTypography

@Composable
fun ComposableV2GGeneric(
    @DrawableRes imageId: Int,
    titleText: String,
    bodyText1: String,
    bodyText2: String,
    linkText: String,
    webviewUrl: String,
    webviewTitle: String
) {
    // Rebuilt on each recomposition; the same instance is used for display and for hit testing in
    // onClick.
    val bodyText = buildBodyAnnotatedString(
        bodyText1,
        bodyText2,
        linkText
    )

    // Captured during composition because the onClick lambda cannot read composition locals.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.STACK_SM),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(all = Spacing.INLINE_MD)
    ) {
        // Decorative image, so no content description is given.
        Image(
            painter = painterResource(imageId),
            modifier = Modifier.padding(
                horizontal = Spacing.INLINE_SM
            ),
            contentDescription = null
        )

        Text(
            text = titleText,
            style = myBrandSemanticTypography.t5Fat,
            color = MyBrandThemeProvider.getSemanticColors().textPrimary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        ClickableText(
            text = bodyText,
            style = myBrandSemanticTypography.body1.copy(
                color = MyBrandThemeProvider.getSemanticColors().textSecondary
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { offset ->
                onLinkClick(
                    annotatedText = bodyText,
                    offset = offset,
                    context = context,
                    webviewTitle = webviewTitle,
                    webviewUrl = webviewUrl
                )
            }
        )
    }
}

private fun buildBodyAnnotatedString(
    text1: String,
    text2: String,
    linkText: String
): AnnotatedString {
    return buildAnnotatedString {
        append(text1)
        // A blank line separates the two paragraphs.
        append("\n\n")
        append(text2)
        append(" ")

        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            // Tag and annotation are both the link text; onLinkClick ignores both and only checks
            // that some annotation exists. With "A", "B" and "L", the text is "A\n\nB L." and the
            // annotation covers offset 5, so a tap at 5 opens the web view and a tap on the period
            // at 6 does not.
            pushStringAnnotation(
                tag = linkText,
                annotation = linkText
            )
            append(linkText)
            // Closes the annotation so the trailing period is not part of the link.
            pop()
        }

        append(".")
    }
}

private fun onLinkClick(
    annotatedText: AnnotatedString,
    offset: Int,
    context: Context,
    webviewTitle: String,
    webviewUrl: String
) {
    annotatedText.getStringAnnotations(offset, offset)
        .firstOrNull()
        ?.let {
            // The URL and title come from the parameters, not from the annotation.
            WebViewLauncher.callWebView(context, webviewTitle, webviewUrl)
        }
}
