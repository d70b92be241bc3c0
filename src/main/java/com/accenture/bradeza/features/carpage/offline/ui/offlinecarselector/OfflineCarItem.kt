/*
 * Draws one tappable tile for the offline car selector. The tile shows a round vehicle picture,
 * with a dot over it when the car is the selected one, above two columns split by a thin vertical
 * rule: model and version on the left, and a VIN-or-plate label and value on the right. Tapping
 * passes only the car's vin to onSelectCar. The item holds no state, so the dot moves only when
 * the caller passes a new currentVin. The preview shows a sample tile.
 */
package com.accenture.bradeza.features.carpage.offline.ui.offlinecarselector

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dacia.mydacia.one.fr.R
import unnamed.MyBrandThemeProvider
import unnamed.OfflineCar
import unnamed.Spacing
import unnamed.SpacingSizes
import unnamed.myBrandSemanticTypography

/**
 * The sample currentVin differs from the sample car's vin, so the preview shows the unselected
 * look without the dot.
 */
@Preview
@Composable
fun OfflineCarItemPreview() {
    OfflineCarItem(
        offlineCar = OfflineCar(
            vin = "vin",
            pinVisible = false,
            vehicleVisualUrl = "url",
            modelName = "modelName",
            version = "version",
            vinOrPlateLabel = "vinOrPlateLabel",
            vinOrPlateValue = "vinOrPlateValue"
        ),
        currentVin = "selectedVIN",
        onSelectCar = {}
    )
}


/**
 * The modifier parameter applies only to the outer Row, while every inner element builds its own
 * Modifier, so callers can size or pad the tile but cannot change its inner layout.
 */
@Composable
fun OfflineCarItem(
    modifier: Modifier = Modifier,
    offlineCar: OfflineCar,
    currentVin: String,
    onSelectCar: (String) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This column is the only child of the Row, and weight(1f) gives it all of the Row's
        // width. Because clickable sits on it, the picture and both text columns form one tap
        // target.
        Column(
            modifier = Modifier.weight(1f).clickable { onSelectCar(offlineCar.vin) },
            verticalArrangement = Arrangement.Center
        ) {
            // A Box draws its children in order, so the AsyncImage is painted on top of the
            // indicator wherever the two overlap.
            Box {
                // Indicator marking the currently selected vehicle
                if (currentVin == offlineCar.vin) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_notif_indicator),
                        contentDescription = null,
                        alignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = Spacing.INLINE_MD,
                                top = 22.dp
                            )
                    )
                }
                // Placeholder, error and fallback all use the same bundled drawable, so the same
                // stock picture shows while the image loads, when loading fails, and when the URL
                // is null. The picture is scaled to the full width and clipped to a circle.
                AsyncImage(
                    model = offlineCar.vehicleVisualUrl,
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth,
                    placeholder = painterResource(R.drawable.clio_v),
                    error = painterResource(R.drawable.clio_v),
                    fallback = painterResource(R.drawable.clio_v),
                    modifier = Modifier
                        .clip(CircleShape)
                        .fillMaxWidth()
                )
            }
            // The side padding matches the indicator's start inset, and the bottom padding
            // separates this row from the next tile.
            Row(
                modifier = Modifier
                    .padding(
                        start = Spacing.INLINE_MD,
                        end = Spacing.INLINE_MD,
                        bottom = Spacing.STACK_SM
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both text columns use weight(1f), so they split equally the width left after the
                // divider and the two fixed spacers. For example, if 200dp remains, each column
                // gets 100dp.
                Column(Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = offlineCar.modelName,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.typography.tileSectionTitle,
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = offlineCar.version,
                        color = MyBrandThemeProvider.semanticColors.textSecondary,
                        style = myBrandSemanticTypography.body1,
                    )
                }
                // The Divider gets an explicit height, width and background colour, so it draws as
                // a short vertical rule between the columns instead of a full-width line.
                Divider(
                    modifier = Modifier
                        .height(Spacing.STACK_LG)
                        .width(SpacingSizes.SMALL)
                        .background(color = MyBrandThemeProvider.semanticColors.lineLight)
                )
                Spacer(modifier = Modifier.width(Spacing.STACK_SM))
                Column(Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = offlineCar.vinOrPlateLabel,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.typography.tileSectionTitle,
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = offlineCar.vinOrPlateValue,
                        color = MyBrandThemeProvider.semanticColors.textSecondary,
                        style = myBrandSemanticTypography.body1,
                    )
                }
                // This repeats the gap used after the divider, on top of the row's end padding.
                Spacer(modifier = Modifier.width(Spacing.STACK_SM))
            }
        }
    }
}
