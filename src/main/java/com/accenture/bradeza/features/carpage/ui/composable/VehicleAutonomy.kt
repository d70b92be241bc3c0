/*
 * Shows a car's mileage above a battery progress bar or a divider, and under that a row of battery
 * and fuel readings built from the battery status model in a DashboardUiModel. VehicleAutonomy
 * lays out the three parts in a ConstraintLayout and passes values down to Mileage and
 * AutonomyWidget. When the data privacy flag is set, every value is swapped for "--", an empty
 * mileage or a zero progress. The energy type decides which readings appear in the row.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.myrstyle.setTagAndId

import unnamed.BatteryStatusCockpitUiModel
import unnamed.DashboardUiModel
import unnamed.myBrandSemanticTypography as MyBrandSemanticTypography
import unnamed.MyBrandThemeProvider
import unnamed.Spacing

@Composable
fun VehicleAutonomy(
    modifier: Modifier,
    isDataPrivacy: Boolean,
    showBatteryLevelProgressBar: Boolean,
    dashboardUiModel: DashboardUiModel,
    engineEnergyType: EnergyTypeEnum
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The progress bar and the divider share one reference, so the readings row can link below
        // whichever of the two is drawn.
        val (mileageComposable, dividerComposable, autonomyWidgetRow) = createRefs()

        Mileage(
            modifier = Modifier.constrainAs(mileageComposable) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
            },
            isDataPrivacy = isDataPrivacy,
            mileage = dashboardUiModel.batteryStatusCockpitUiModel.mileage,
            mileageUnit = dashboardUiModel.batteryStatusCockpitUiModel.mileageUnit
        )

        // The progress bar is 53% of the width and 4dp tall. The divider is a 1dp line at 50% of
        // the width, centred by linking both of its ends to the parent.
        if (showBatteryLevelProgressBar) {
            CustomProgressBar(
                modifier = Modifier.constrainAs(dividerComposable) {
                    top.linkTo(mileageComposable.bottom, Spacing.STACK_XS)
                    centerHorizontallyTo(parent)
                    width = Dimension.percent(0.53f)
                    height = Dimension.value(4.dp)
                },
                progress = if (isDataPrivacy)
                    0
                else
                    dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel
            )
        } else {
            Divider(
                modifier = Modifier.constrainAs(dividerComposable) {
                    top.linkTo(mileageComposable.bottom, Spacing.STACK_XS)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.percent(0.5f)
                },
                thickness = 1.dp,
                color = MyBrandThemeProvider.semanticColors.lineDark
            )
        }

        // spacedBy puts space only between the widgets that are drawn, so a single widget gets no
        // extra gap. If neither energy check passes, the row is empty.
        Row(
            modifier = Modifier
                .constrainAs(autonomyWidgetRow) {
                    centerHorizontallyTo(parent)
                    top.linkTo(dividerComposable.bottom, Spacing.STACK_XS)
                },
            horizontalArrangement = Arrangement.spacedBy(Spacing.INLINE_SM),
            verticalAlignment = Alignment.Top
        ) {

            // A battery level of -1 is shown as "--", as under data privacy. Otherwise the number
            // gets a percent sign, so 72 becomes "72%".
            if (EnergyTypeEnum.hasBatteryLevelRetrievedFromAPI(energyType = engineEnergyType)) {
                AutonomyWidget(
                    text = if (isDataPrivacy ||
                        dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel == -1
                    )
                        "--"
                    else
                        dashboardUiModel.batteryStatusCockpitUiModel.batteryLevel.toString() + "%",
                    iconId = R.drawable.battery_autonomy,
                    testTag = "batteryLevel"
                )
            }

            // The fuel text is shown as the model gives it, with its unit, for example "33L", and
            // is not formatted here.
            if (EnergyTypeEnum.hasFuelLevelRetrievedFromAPI(energyType = engineEnergyType)) {
                AutonomyWidget(
                    text = if (isDataPrivacy) "--"
                    else dashboardUiModel.batteryStatusCockpitUiModel.fuelQuantityWithUnit,
                    iconId = R.drawable.fuel_station,
                    testTag = "fuelLevelWithUnit"
                )
            }
        }
    }
}

/**
 * Draws one reading as an icon followed by bold text. testTag becomes part of the row's tag, for
 * example "AutonomyWidget.batteryLevel". The icon and text tags are the same in every widget, so
 * the row tag is what tells the widgets apart.
 */
@Composable
fun AutonomyWidget(
    text: String,
    @DrawableRes iconId: Int,
    testTag: String
) {
    Row(
        modifier = Modifier.setTagAndId("AutonomyWidget.$testTag"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription the icon adds no spoken label, so the text alone carries
        // the value.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = MyBrandThemeProvider.semanticColors.fgPrimaryReversedUni,
            modifier = Modifier.setTagAndId("AutonomyWidget.icon")
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = Spacing.INLINE_XS).setTagAndId("AutonomyWidget.text"),
            style = MyBrandSemanticTypography.body3.copy(
                color = MyBrandThemeProvider.semanticColors.textSecondaryReversedUni,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Draws the mileage number with its unit next to it, with the two texts in different typography
 * styles.
 */
@Composable
fun Mileage(
    modifier: Modifier,
    isDataPrivacy: Boolean,
    mileage: String,
    mileageUnit: String
) {

    ConstraintLayout(
        modifier = modifier
    ) {
        val (mileageText, mileageUnitText) = createRefs()
        // Under data privacy the number is blanked to an empty string, and only the unit slot
        // shows anything.
        Text(
            text = if (isDataPrivacy) "" else mileage,
            modifier = Modifier
                .constrainAs(mileageText) {}
                .setTagAndId("Mileage.text"),
            style = MyBrandSemanticTypography.data.copy(
                color = MyBrandThemeProvider.semanticColors.textPrimaryReversedUni,
                fontWeight = FontWeight.ExtraBold
            ),
        )

        // The unit slot shows "--" when the mileage is hidden or empty, so the line never shows a
        // unit with no number. For example, mileage "470" with unit "km" shows "470km", while an
        // empty mileage shows just "--".
        Text(
            text = if (isDataPrivacy || mileage.isEmpty()) "--" else mileageUnit,
            modifier = Modifier
                .constrainAs(mileageUnitText) {
                    // Linking baselines makes the smaller unit text sit on the same text line as
                    // the larger number, rather than being aligned by its top edge.
                    start.linkTo(mileageText.end)
                    baseline.linkTo(mileageText.baseline)
                }
                .setTagAndId("Mileage.unit"),
            style = MyBrandSemanticTypography.t2.copy(
                color = MyBrandThemeProvider.semanticColors.textPrimaryReversedUni,
                fontWeight = FontWeight.ExtraBold
            ),
        )
    }
}

/**
 * Preview with normal data: mileage 470 km, a progress bar at 72, and the readings the HYBRID
 * energy type allows.
 */
@Preview
@Composable
fun PreviewVehicleAutonomy() {
    VehicleAutonomy(
        modifier = Modifier,
        isDataPrivacy = false,
        showBatteryLevelProgressBar = true,
        dashboardUiModel = DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                mileage = "470",
                mileageUnit = "km",
                autonomySubtitle = "autonomie",
                fuelQuantityWithUnit = "33L",
                batteryLevel = 72
            )
        ),
        engineEnergyType = EnergyTypeEnum.HYBRID
    )
}

/**
 * The same data with data privacy on, which shows a blank mileage, "--" as the unit, an empty bar
 * and "--" in each reading that is drawn.
 */
@Preview
@Composable
fun PreviewVehicleAutonomyDataPrivacy() {
    VehicleAutonomy(
        modifier = Modifier,
        isDataPrivacy = true,
        showBatteryLevelProgressBar = true,
        dashboardUiModel = DashboardUiModel(
            batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
                mileage = "470",
                mileageUnit = "km",
                autonomySubtitle = "autonomie",
                fuelQuantityWithUnit = "33L",
                batteryLevel = 72
            )
        ),
        engineEnergyType = EnergyTypeEnum.HYBRID
    )
}
