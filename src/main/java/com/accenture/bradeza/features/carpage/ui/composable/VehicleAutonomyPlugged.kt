/*
 * Shows a plugged-in vehicle's charge summary as one row: the battery percentage on the left, a
 * thin vertical divider, then a mileage column on the right. VehicleAutonomyPlugged reads
 * batteryStatusCockpitUiModel from the dashboard model and passes its fields to BatteryLevel and
 * MileagePlugged. The charging status decides whether the autonomy subtitle joins the mileage line
 * or appears as the second line. An isDataPrivacy flag is passed down so each child can replace
 * its main value with "--". The previews render each piece alone and the full row for a plugged-in
 * and a charging sample.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.accenture.bradeza.features.carpage.ui.model.DashboardChargingStatusUi
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.HtmlText

import unnamed.DashboardUiModel
import unnamed.myBrandSemanticTypography as MyBrandSemanticTypography
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.safe

@Composable
fun VehicleAutonomyPlugged(dashboardUiModel: DashboardUiModel, modifier: Modifier = Modifier, isDataPrivacy: Boolean = false) {
    // The intrinsic max height gives the row one shared height, and the divider is centred within
    // it. Both side blocks use weight(1f), so they split the width left over after the divider
    // equally.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start,
            modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally).height(IntrinsicSize.Max).setTagAndId("VehicleAutonomyPlugged")) {
        BatteryLevel(modifier = Modifier
                .weight(1f), batteryLevel = dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel, isDataPrivacy = isDataPrivacy)
        Divider(modifier = Modifier
                .padding(horizontal = Spacing.STACK_XS)
                .align(Alignment.CenterVertically)
                .height(Spacing.STACK_XL)
                .width(1.dp),
                color = MyBrandThemeProvider.semanticColors.lineMedium)
        // For example, with mileage "224", unit "km" and subtitle "autonomy": while charging the
        // first line reads "224 km autonomy" and the second shows the remaining charging time. In
        // any other status the first line is "224 km" and "autonomy" moves to the second line.
        when (dashboardUiModel.batteryStatusCockpitUiModel.chargingStatus) {
            DashboardChargingStatusUi.CHARGE_IN_PROGRESS,
            DashboardChargingStatusUi.V2G_CHARGING_NORMAL -> {
                val status = dashboardUiModel.batteryStatusCockpitUiModel
                MileagePlugged(modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                        autonomy = status.mileage + " " + status.mileageUnit + " " + status.autonomySubtitle,
                        subText = status.plugStateUiModel?.pluggedInfoUiModel?.chargingRemainingTime.safe(),
                        isDataPrivacy = isDataPrivacy)
            }
            else -> MileagePlugged(Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    dashboardUiModel.batteryStatusCockpitUiModel.mileage + " " + dashboardUiModel.batteryStatusCockpitUiModel.mileageUnit,
                    dashboardUiModel.batteryStatusCockpitUiModel.autonomySubtitle,
                isDataPrivacy = isDataPrivacy)
        }

    }
}

@Composable
fun BatteryLevel(modifier: Modifier,
                 batteryLevel: Int,
                 isDataPrivacy: Boolean) {
    // Both texts align by baseline, so the smaller t2 "%" sits on the same baseline as the larger
    // level number. The minimum height keeps the block's size even when only "--" is shown.
    Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.End
            , modifier = modifier.heightIn(min = Spacing.STACK_XXXXL).setTagAndId("BatteryLevel")) {
        // A level of -1 means no value is known
        Text(
                text = if (isDataPrivacy || batteryLevel == -1) "--" else batteryLevel.toString(),
                modifier = Modifier
                        .alignByBaseline()
                        .setTagAndId("BatteryLevel.level"),
                style = MyBrandSemanticTypography
                        .data
                        .copy(color = MyBrandThemeProvider.semanticColors.textPrimary, fontWeight = FontWeight.ExtraBold))
        // The symbol appears only when a real number is shown, so a masked value or -1 reads just
        // "--" without "%".
        if (!isDataPrivacy && batteryLevel != -1)
            Text(
                text = "%",
                modifier = Modifier
                        .alignByBaseline()
                        .setTagAndId("BatteryLevel.symbol")
                ,
                style = MyBrandSemanticTypography
                        .t2
                        .copy(color = MyBrandThemeProvider.semanticColors.textPrimary, fontWeight = FontWeight.ExtraBold))
    }
}


@Composable
fun MileagePlugged(modifier: Modifier, autonomy: String, subText: String, isDataPrivacy: Boolean) {
    Column(modifier
            .setTagAndId("MileagePlugged")) {
        // Only this main line is masked under data privacy; the subtext below is always rendered.
        Text(if (isDataPrivacy) "--" else autonomy, style = MyBrandSemanticTypography.body3.copy(color = MyBrandThemeProvider.semanticColors.textPrimary, fontWeight = FontWeight.Bold), modifier = Modifier.setTagAndId("MileagePlugged.text"))

        // The subtext goes through HtmlText rather than Text, so markup in values such as the
        // remaining charging time is rendered.
        HtmlText(subText, modifier = Modifier.padding(top = Spacing.STACK_XXS).setTagAndId("MileagePlugged.subtext"), style = MyBrandSemanticTypography.body3.copy(color = MyBrandThemeProvider.semanticColors.textPrimary, fontWeight = FontWeight.Normal), color = MyBrandThemeProvider.semanticColors.textPrimary)
    }
}

@Preview
@Composable
fun PreviewBatteryLevel() {
    // Renders 70 with privacy off, showing "70" followed by "%".
    BatteryLevel(Modifier, 70, false)
}

@Preview
@Composable
fun PreviewMileagePlugged() {
    MileagePlugged(modifier = Modifier, autonomy = "224", subText = "autonomy", isDataPrivacy = false)
}

@Preview
@Composable
fun PreviewVehicleAutonomyPlugged() {
    // The theme wrapper supplies the styling for the whole row here; the sample dashboard model
    // comes from previewsDataSource.
    MyBrandTheme {
        VehicleAutonomyPlugged(dashboardUiModel =
        previewsDataSource.getDashboardDataPHEVPluggedIn())
    }
}

@Preview
@Composable
fun PreviewVehicleAutonomyPluggedCharging() {
    MyBrandTheme {
        VehicleAutonomyPlugged(dashboardUiModel =
        previewsDataSource.getDashboardDataPHEVPluggedInCharging())
    }
}
