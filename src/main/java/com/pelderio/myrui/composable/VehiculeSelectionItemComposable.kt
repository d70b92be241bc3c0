/*
 * Draws one tappable row of a vehicle list from a VehicleUiModel: a remotely loaded image, a title
 * with an optional body line, then either a radio button or a right arrow. The row's background
 * corners follow the model's corner flags, so stacked rows can read as one card. Taps on the row
 * and on the radio button both go to the same onClick. The caller therefore owns the selection and
 * feeds it back through isSelected. Two previews render selectable rows, one marked selected.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId

import unnamed.MyBrandThemeProvider as BrandTheme
import unnamed.DimensionTokens
import unnamed.Spacing
import unnamed.VehicleUiModel
import unnamed.Weights

/**
 * The row has a fixed height of 80dp. Its content is laid out left to right as image, spacer, the
 * text column that takes the free width, and then the trailing control.
 */
@Composable
fun VehicleSelectionItemComposable(uiModel: VehicleUiModel, onClick: () -> Unit) {
    MyBrandTheme {
        Row(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    color = BrandTheme.semanticColors.bgSurface,
                    shape = when {
                        // Top is checked first, so a model with both roundedCornerTop and
                        // roundedCornerBottom true gets only the two top corners rounded. A model
                        // with neither flag gets square corners.
                        uiModel.roundedCornerTop -> RoundedCornerShape(DimensionTokens.EXTRA_LARGE, DimensionTokens.EXTRA_LARGE, 0.dp, 0.dp)
                        uiModel.roundedCornerBottom -> RoundedCornerShape(0.dp, 0.dp, DimensionTokens.EXTRA_LARGE, DimensionTokens.EXTRA_LARGE)
                        else -> RectangleShape
                    }
                ).clickable { onClick() }
                .setTagAndId("VehicleSelectionItemComposable"),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Coil loads imageUrl asynchronously. The placeholder drawable shows while loading and
            // the error drawable shows if loading fails, both taken from resource ids in the
            // model. A null contentDescription marks the image as decorative for accessibility
            // services.
            AsyncImage(
                model = uiModel.imageUrl,
                contentDescription = null,
                placeholder = painterResource(uiModel.imagePlaceholder),
                error = painterResource(uiModel.imageError),
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .padding(
                        start = Spacing.INLINE_MD,
                        top = Spacing.STACK_SM,
                        bottom = Spacing.STACK_SM
                    ).setTagAndId("VehicleSelectionItemComposable.image")
            )
            // Keeps a fixed gap between the image and the text column.
            Spacer(
                modifier = Modifier
                    .width(Spacing.INLINE_SM)
            )

            // weight(Weights.WEIGHT_ONE) gives this column all width left after the image, spacer
            // and trailing control. That pushes the radio button or arrow to the row's end edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        top = Spacing.STACK_XS,
                        bottom = Spacing.STACK_XS
                    )
                    .weight(Weights.WEIGHT_ONE)
            ) {

                Text(
                    text = uiModel.titleText,
                    color = BrandTheme.semanticColors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = BrandTheme.typography.tileSmall2Title,
                    modifier = Modifier
                        .wrapContentWidth()
                        .setTagAndId("VehicleSelectionItemComposable.title")
                )

                // A null or empty body adds no second Text, so the title sits alone at the top of
                // the column.
                if (!uiModel.bodyText.isNullOrEmpty()) {
                    Text(
                        text = uiModel.bodyText,
                        color = BrandTheme.semanticColors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = BrandTheme.typography.tileSmall2Info,
                        modifier = Modifier
                            .wrapContentWidth()
                            .setTagAndId("VehicleSelectionItemComposable.body")
                    )
                }
            }

            // Selectable rows show a radio button driven by isSelected. Its onClick calls the same
            // handler as the row, so tapping either gives the caller one identical callback.
            if (uiModel.isSelectable) {
                RadioButton(
                    selected = uiModel.isSelected,
                    onClick = { onClick() },
                    modifier = Modifier
                        .padding(
                            end = Spacing.INLINE_SM
                        ).size(16.dp)
                        .setTagAndId("VehicleSelectionItemComposable.radioButton"),
                    colors = RadioButtonDefaults.colors(selectedColor = BrandTheme.semanticColors.fgPrimary, unselectedColor = BrandTheme.semanticColors.fgSecondary),
                )
            } else {
                // Non-selectable rows show a decorative right arrow instead, with no content
                // description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = Spacing.INLINE_XS
                        ).setTagAndId("VehicleSelectionItemComposable.arrow")
                )
            }
        }
    }
}

/**
 * Previews a selectable row with isSelected set to true. The image drawables and corner flags are
 * left at the model's defaults, and clicks are ignored.
 */
@Preview
@Composable
private fun PreviewVehicleSelectionItemComposableSelected() {
    VehicleSelectionItemComposable(
        VehicleUiModel(
            titleText = "title",
            bodyText = "Body",
            imageUrl = "ddd",

            isSelectable = true,
            isSelected = true,
        )
    ) {

    }
}

/**
 * Same row as the preview above but without setting isSelected, so the radio button shows whatever
 * the model's default gives.
 */
@Preview
@Composable
private fun PreviewVehicleSelectionItemComposableUnSelected() {
    VehicleSelectionItemComposable(
        VehicleUiModel(
            titleText = "title",
            bodyText = "Body",
            imageUrl = "ddd",

            isSelectable = true,
        )
    ) {

    }
}
