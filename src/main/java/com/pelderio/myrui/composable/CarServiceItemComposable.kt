/*
 * Draws one vehicle as a full-width rounded card, with an optional tag, the model name and the
 * registration number stacked on the left and a fixed-size remote vehicle image on the right.
 * CarServiceItemComposable takes every value it shows from a CarServiceItemComposableUiModel and
 * takes its colors and typography from MyBrandThemeProvider inside a MyBrandTheme block. The card
 * and each child get a fixed tag and id through setTagAndId. A private preview builds a sample
 * model and renders it.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import unnamed.DimensionTokens
import unnamed.ElevationConstants
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.Weights
import unnamed.CarServiceItemComposableUiModel
import unnamed.TagViewComposableUiModel

/**
 * Stateless: the card is fully determined by the model and the modifier passed in, so recomposing
 * with the same inputs gives the same layout.
 */
@Composable
fun CarServiceItemComposable(
    carServiceItemComposableUiModel: CarServiceItemComposableUiModel,
    modifier: Modifier
) {
    MyBrandTheme {
        // The caller's modifier starts the chain, so its outer padding or size rules apply before
        // the card fills the width and wraps its height to the content.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .setTagAndId("CarServiceItemComposable"),
            shape = RoundedCornerShape(DimensionTokens.LARGE),
            elevation = CardDefaults.cardElevation(ElevationConstants.ELEVATION_2),
            colors = CardDefaults.cardColors(
                containerColor = MyBrandThemeProvider.semanticColors.bgSurface
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.STACK_SM, vertical = Spacing.STACK_SM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the fixed 145dp image be measured first and gives the column
                // only the width that is left, so long text cannot push the image out of the row.
                Column(modifier = Modifier.weight(Weights.WEIGHT_ONE)) {
                    // When the tag model is null nothing is drawn here, and the model name becomes
                    // the column's first child, still with its small top padding.
                    carServiceItemComposableUiModel.tagViewComposableUiModel?.let {
                        TagViewComposable(
                            uiModel = it
                        )
                    }
                    Text(
                        text = carServiceItemComposableUiModel.modelName,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.semanticTypography.body2Fat,
                        modifier = Modifier
                            .padding(
                                top = Spacing.STACK_XS
                            )
                            .setTagAndId("CarServiceItemComposable.model"),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = carServiceItemComposableUiModel.vehicleRegistrationNumber,
                        color = MyBrandThemeProvider.semanticColors.textSecondary,
                        style = MyBrandThemeProvider.semanticTypography.body2,
                        modifier = Modifier
                            .padding(
                                top = Spacing.STACK_XXXS
                            )
                            .wrapContentWidth()
                            .setTagAndId("CarServiceItemComposable.vehicleRegistrationNumber"),
                        textAlign = TextAlign.Start
                    )
                }
                // Coil shows the same vehicle drawable while loading and when loading fails, and
                // the null content description keeps screen readers from announcing the image.
                AsyncImage(
                    modifier = Modifier
                        .size(
                            width = 145.dp,
                            height = 55.dp
                        )
                        .setTagAndId("CarServiceItemComposable.image"),
                    model = carServiceItemComposableUiModel.vehicleImageUrl,
                    contentDescription = null,
                    placeholder = painterResource(id = (R.drawable.placeholder_vehicle_leftside)),
                    error = painterResource(id = (R.drawable.placeholder_vehicle_leftside)),
                )
            }
        }
    }
}

@Composable
@Preview
private fun ViewCarServiceItemComposable() {
    // The sample includes a tag model so that the preview exercises the optional tag branch as
    // well as the text and image.
    val carServiceItemComposableUiModel = CarServiceItemComposableUiModel(
        vin = "vin",
        modelName = "CarName",
        vehicleRegistrationNumber = "CarPalte",
        vehicleImageUrl = "",
        tagViewComposableUiModel = TagViewComposableUiModel(
            tagWording = "jfjf",
            tagViewStyleComposable = TagViewStyleComposable.DEFAULT
        )
    )
    // The padding passed here becomes the card's outer margin because it is the first modifier in
    // the card's chain.
    CarServiceItemComposable(carServiceItemComposableUiModel, Modifier.padding(Spacing.INLINE_MD, Spacing.STACK_SM))
}
