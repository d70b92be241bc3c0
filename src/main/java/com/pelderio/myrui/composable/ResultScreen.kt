/*
 * Renders a full-screen result page from a ResultUiModel2: an optional themed illustration, a
 * title, a description and an optional notification line stacked in the centre, with one
 * full-width button at the bottom that calls back to the caller. The main ResultScreen takes the
 * model and click lambda directly, while the documented overload maps a ResultUiModel into a
 * ResultUiModel2 and forwards its navigation callback as the click. PreviewScreen feeds
 * placeholder text for the IDE preview. Everything is drawn inside MyBrandTheme, so the
 * MyBrandThemeProvider colours and typography read below resolve against it.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.fragment.ResultUiModel
import unnamed.MyBrandThemeProvider
import unnamed.ResultUiModel2
import unnamed.Spacing
import unnamed.ThemeUtils
import unnamed.Weights

@Preview
@Composable
fun PreviewScreen() {
    // Title and button take the first lorem string; for description and notificationInfo, max
    // picks the lexicographically greatest string of the sequence, which gives those fields longer
    // text (10 and 20 words).
    ResultScreen(
        uiModel = ResultUiModel2(
            imageId = R.attr.icIllustration197,
            title = LoremIpsum(1).values.first(),
            description = LoremIpsum(10).values.max(),
            notificationInfo = LoremIpsum(20).values.max(),
            button = LoremIpsum(1).values.first()
        ),
        onButtonClick = {}
    )
}

@Composable
fun ResultScreen(
    uiModel: ResultUiModel2,
    onButtonClick: () -> Unit
) {
    MyBrandTheme {
        Surface(
            modifier = Modifier.fillMaxSize().setTagAndId("ResultScreen"),
            color = MyBrandThemeProvider.semanticColors.bgSurface
        ) {
            // SpaceBetween together with the weighted inner column pins the button to the bottom
            // edge: the inner column is the only weighted child, so it takes all the height the
            // button does not use.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Spacing.INLINE_MD),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Read once here so the image lookup below can resolve the theme attribute against
                // the current context.
                val context = LocalContext.current
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(Weights.WEIGHT_ONE),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // imageId is a theme attribute, not a drawable, so it is first mapped to a
                    // resource id through ThemeUtils before painterResource; when it is null, both
                    // the image and its following spacer are skipped, so the title moves up
                    // without an extra gap.
                    uiModel.imageId?.let { idImage ->
                        Image(
                            painter = painterResource(
                                ThemeUtils.getResIdFromAttribute(context, idImage)
                            ),
                            contentDescription = "result image",
                            modifier = Modifier.wrapContentSize(),
                            alignment = Alignment.Center
                        )
                        Spacer(modifier = Modifier.height(Spacing.INLINE_LG))
                    }
                    Text(
                        text = uiModel.title,
                        modifier = Modifier.wrapContentSize().setTagAndId("ResultScreen.title"),
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MyBrandThemeProvider.semanticTypography.t5Fat
                    )
                    Spacer(modifier = Modifier.height(Spacing.INLINE_MD))
                    Text(
                        text = uiModel.description,
                        modifier = Modifier.wrapContentSize().setTagAndId("ResultScreen.description"),
                        color = MyBrandThemeProvider.componentColors.textInputText,
                        textAlign = TextAlign.Center,
                        style = MyBrandThemeProvider.typography.fieldLabel
                    )
                    // This spacer is added even when notificationInfo is null, so the centred
                    // block keeps an INLINE_MD gap below the description either way.
                    Spacer(modifier = Modifier.height(Spacing.INLINE_MD))
                    uiModel.notificationInfo?.let {
                        Text(
                            text = it,
                            modifier = Modifier.wrapContentSize().setTagAndId("ResultScreen.notificationInfo"),
                            color = MyBrandThemeProvider.componentColors.textInputText,
                            textAlign = TextAlign.Center,
                            style = MyBrandThemeProvider.typography.fieldLabel
                        )
                    }
                }
                // Sits outside the weighted column, so it keeps its own height and stays
                // full-width at the bottom; each click just forwards to onButtonClick.
                CustomButtonComposable(
                    text = uiModel.button,
                    modifier = Modifier.fillMaxWidth()
                ) { onButtonClick.invoke() }
            }
        }
    }
}

/**
 * The same screen for a [ResultUiModel] (its image is a theme attribute); the button hands on to [onNavigationIntent].
 */
@Composable
fun ResultScreen(
    resultScreenUiModel: ResultUiModel,
    onNavigationIntent: () -> Unit
) = ResultScreen(
    uiModel = ResultUiModel2(
        imageId = resultScreenUiModel.imageResId,
        title = resultScreenUiModel.title,
        description = resultScreenUiModel.description,
        button = resultScreenUiModel.btnAction
    ),
    onButtonClick = onNavigationIntent
)
