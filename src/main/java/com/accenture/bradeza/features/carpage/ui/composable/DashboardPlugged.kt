/*
 * Renders the plugged-in state of a vehicle dashboard in Compose: a header, an optional charge
 * information view, the autonomy section, and then either a progress indicator while an
 * instant-charge request is pending or the instant-charge button. All state comes from
 * dashboardUiModel.batteryStatusCockpitUiModel.plugStateUiModel, read once at the top of
 * DashboardPlugged. Any null link in that chain hides the element that depends on it. The pending
 * flag and the button condition exclude each other, so at most one of the indicator and the button
 * is shown. Button colours are chosen from the charge-instant type by getChargeInstantButtonColor.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.InformationView

import kotlin.Pair

import unnamed.ChargeState
import unnamed.DashboardUiModel
import unnamed.myBrandSemanticTypography as MyBrandSemanticTypography
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.VehicleModelAssets

@Composable
fun DashboardPlugged(
    modifier: Modifier = Modifier,
    dashboardUiModel: DashboardUiModel,
    isDataPrivacy: Boolean = false,
    vehicleModelAssets: VehicleModelAssets? = null,
    onChargeInformationClick: ((chargeState: ChargeState) -> Unit)? = null,
    onChargeInstantButtonClick: ((ChargeInstantType) -> Unit)? = null,
    isPendingChargeInstant: Boolean = false
) {
    val batteryStatusModel = dashboardUiModel.batteryStatusCockpitUiModel
    val plugStateUiModel = batteryStatusModel.plugStateUiModel

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderDashboardPlugged(
            dashboardUiModel = dashboardUiModel,
            vehicleModelAssets = vehicleModelAssets,
            modifier = Modifier.setTagAndId("HeaderDashboardPlugged"),
            statusTagUiModel = plugStateUiModel?.statusTagUiModel,
        )

        // Null when plugStateUiModel or pluggedInfoUiModel is null, in which case no
        // InformationView is composed.
        val informationUiModel = plugStateUiModel?.pluggedInfoUiModel?.informationUiModel

        informationUiModel?.let {
            // The click handler is adapted: InformationView hands over a nullable ChargeState, and
            // the wrapper forwards only non-null states to onChargeInformationClick. When no
            // callback is given, null is passed as the handler.
            InformationView(
                informationUiModel = it,
                modifier =
                    modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.INLINE_MD),
                onInformationViewClick = onChargeInformationClick?.let { click -> { state: ChargeState? -> state?.let(click) } }
            )
        }

        VehicleAutonomyPlugged(
            dashboardUiModel = dashboardUiModel,
            modifier = modifier.padding(top = Spacing.STACK_XS),
            isDataPrivacy = isDataPrivacy
        )

        // While a request is pending, the progress text falls back to an empty string if any link
        // up to chargeInstantUiModel is null. The indicator is then still shown, with empty text.
        if (isPendingChargeInstant) {
            val requestChargeInstantText =
                plugStateUiModel
                    ?.pluggedInfoUiModel
                    ?.chargeInstantUiModel
                    ?.requestProgressText
                    .orEmpty()
            ChargeProgressIndicator(
                modifier = modifier.padding(vertical = Spacing.STACK_SM),
                progressText = requestChargeInstantText
            )
        }
        val chargeInstantUiModel = plugStateUiModel?.pluggedInfoUiModel?.chargeInstantUiModel
        // The button needs both its visibility flag and no pending request. For example, with
        // isChargeInstantBtnVisible true and isPendingChargeInstant true, only the indicator above
        // is shown. The click passes the chargeInstantType read during this composition.
        chargeInstantUiModel?.let { chargeInstantUiModel ->
            if (chargeInstantUiModel.isChargeInstantBtnVisible && !isPendingChargeInstant) {
                // The pair's first value is the background colour and its second is the text
                // colour.
                val chargeInstantButtonColor = getChargeInstantButtonColor(chargeInstantUiModel.chargeInstantType)
                CustomButtonComposable(
                    text = chargeInstantUiModel.chargeInstantBtnText,
                    modifier =
                        modifier.padding(top = Spacing.STACK_SM),
                    backgroundColor = chargeInstantButtonColor.first,
                    textColor = chargeInstantButtonColor.second,
                    onClick = {
                        onChargeInstantButtonClick?.invoke(chargeInstantUiModel.chargeInstantType)
                    }
                )
            }
        }
    }
}

/**
 * The caller's modifier is applied to both the spinner and the text, so any padding it carries
 * affects each of them separately. The spinner is sized STACK_MD and drawn with the
 * indicatorSpacing stroke.
 */
@Composable
fun ChargeProgressIndicator(
    modifier: Modifier,
    progressText: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(Spacing.STACK_MD),
            color = MyBrandThemeProvider.semanticColors.accentSuccess,
            strokeWidth = indicatorSpacing,
        )
        Text(
            text = progressText,
            modifier =
                modifier
                    .padding(start = Spacing.INLINE_XS),
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style =
                MyBrandSemanticTypography.body5,
        )
    }
}

@Composable
@Preview
fun PreviewDashboardPlugged() {
    MyBrandTheme {
    }
}

@Composable
@Preview
fun PreviewChargeProgressIndicator() {
    MyBrandTheme {
    }
}

/**
 * Only STOP_CHARGING maps to the alert background and text colours. Every other type, and a null
 * type, gets the primary pair. For example, a null chargeInstantType falls to the else branch and
 * yields buttonBgPrimary with buttonTextPrimary.
 */
@Composable
private fun getChargeInstantButtonColor(chargeInstantType: ChargeInstantType?): Pair<Color, Color> =
    when (chargeInstantType) {
        ChargeInstantType.STOP_CHARGING ->
            Pair(
                MyBrandThemeProvider.componentColors.buttonBgAlert,
                MyBrandThemeProvider.componentColors.buttonTextAlert
            )

        else ->
            Pair(
                MyBrandThemeProvider.componentColors.buttonBgPrimary,
                MyBrandThemeProvider.componentColors.buttonTextPrimary
            )
    }

/**
 * Stroke width of the CircularProgressIndicator in ChargeProgressIndicator.
 */
val indicatorSpacing = 3.dp
