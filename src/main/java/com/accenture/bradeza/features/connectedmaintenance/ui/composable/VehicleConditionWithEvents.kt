/*
 * Builds a scrollable vehicle-condition screen for when alerts exist. A header shows a warning
 * image and the alert count, then one tile per alert, then a single footer. The footer is either a
 * host for a tyre-pressure FrameLayout or a tyre widget, chosen by a flag. Tile clicks hand the
 * tapped alert back through a callback, and the screen keeps no state of its own. Two previews
 * render the same two-alert list in light and dark mode.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.composable

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.IconStatusIndicator
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.myrui.composable.Tile
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.VehicleConditionWording
import unnamed.myBrandSemanticTypography

/**
 * Renders two alerts, so the header reads "2" followed by the plural subtitle.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun PreviewVehicleConditionWithEvents() {
    VehicleConditionWithEvents(
        wording = previewWording,
        alertsList = listOf(
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "code",
                "title title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK,
                    idRes = R.drawable.ic_car_default_alert,
                ),
                true,
            ),
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "code",
                "title title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK,
                    idRes = R.drawable.ic_car_default_alert,
                ),
                true,
            ),
        ),
        shouldDisplayEGuideButton = true,
        onTileClick = {},
    )
}

/**
 * Uses the same data as the light preview; only uiMode changes, which is useful for checking the
 * semantic colours.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewVehicleConditionWithEventsDarkMode() {
    VehicleConditionWithEvents(
        wording = previewWording,
        alertsList = listOf(
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "code",
                "title title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK,
                    idRes = R.drawable.ic_car_default_alert,
                ),
                true,
            ),
            VehicleAlertUiModel(
                "id",
                3,
                "createdAt",
                "code",
                "title title",
                "description",
                "fullDescription",
                "guideUrl",
                "illustrationUrl",
                ImageWithBadgeUiModel(
                    iconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK,
                    idRes = R.drawable.ic_car_default_alert,
                ),
                true,
            ),
        ),
        shouldDisplayEGuideButton = true,
        onTileClick = {},
    )
}

/**
 * The footer is chosen by hasTyrePressure. tyrePressureFrameLayout is only read when that flag is
 * true, and shouldDisplayEGuideButton and eGuideWebViewUrl are only read when it is false. With
 * the defaults, the tyre widget is shown without the e-guide button and with an empty URL.
 */
@Composable
fun VehicleConditionWithEvents(
    wording: VehicleConditionWording,
    alertsList: List<VehicleAlertUiModel>,
    hasTyrePressure: Boolean = false,
    shouldDisplayEGuideButton: Boolean = false,
    eGuideWebViewUrl: String = "",
    tyrePressureFrameLayout: FrameLayout? = null,
    onTileClick: (VehicleAlertUiModel) -> Unit,
) {
    // Padding is applied before background, so the background colour fills only the area inside
    // the top STACK_SM strip. Items are emitted in a fixed order: header, then the alert tiles,
    // then the footer.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Spacing.STACK_SM)
            .background(MyBrandThemeProvider.semanticColors.bgDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is a single lazy item, so it scrolls away together with the tiles instead of
        // staying pinned.
        item {
            // contentDescription is null because the count text below carries the meaning. The
            // test tag is the drawable's integer resource id turned into a string.
            Image(
                painter = painterResource(id = R.drawable.ic_type_warning),
                contentDescription = null,
                modifier = Modifier.testTag(R.drawable.ic_type_warning.toString()),
            )
            Spacer(Modifier.height(Spacing.INLINE_XS))
            // The count is followed by the singular or plural wording. One alert gives "1 " plus
            // eventSubtitle, and two give "2 " plus eventsSubtitle. An empty list gives "0 " plus
            // the plural form.
            Text(
                text = "${alertsList.size} ${
                    if (alertsList.size == 1) wording.eventSubtitle else wording.eventsSubtitle
                }",
                modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                textAlign = TextAlign.Center,
                style = myBrandSemanticTypography.t2Fat,
            )
            Spacer(Modifier.height(Spacing.INLINE_SM))
        }

        // No key is passed, so tiles are identified by their position in the list. Each tile's
        // click lambda captures its own alert and forwards that alert to onTileClick.
        // alert.isVisible is passed straight to Tile, and the row is still emitted even when that
        // value is false.
        items(alertsList) { alert ->
            Tile(
                idTesting = alert.id,
                title = alert.title,
                subtitle = AnnotatedString(alert.description),
                icon = alert.icon,
                onTileClick = { onTileClick(alert) },
                isVisible = alert.isVisible,
            )
        }

        // The footer is one more lazy item, placed after the last tile.
        item {
            if (hasTyrePressure) {
                TyrePressureFragmentComposable(frameLayout = tyrePressureFrameLayout)
            } else {
                // The widget receives the full alert list and the wording, along with the e-guide
                // settings that are unused in the other branch.
                VehicleConditionTyreWidget(
                    wording = wording,
                    alertsList = alertsList,
                    shouldDisplayEGuideButton = shouldDisplayEGuideButton,
                    eGuideWebViewUrl = eGuideWebViewUrl,
                )
            }
        }
    }
}
