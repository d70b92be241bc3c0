/*
 * Draws the car page header: a background image, a vehicle image centred on a guideline, and an
 * autonomy block above the vehicle that appears only for a connected, visible car whose banner
 * action is not ChargeState.Unplugged. The isVisible flag drives loading: when it is false, a
 * shimmer covers the background and the vehicle image gets a null model, so only its fallback
 * drawable is shown. ConnectionTile and BannerInfoView wrap shared design-system components, and
 * BannerInfoView hands the banner's ChargeState to its click callback. Previews build sample
 * models for thermic, hybrid, electric and no-data headers, plus the tile and the banner.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dacia.mydacia.one.fr.R
import com.google.accompanist.placeholder.material.placeholder
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.ImageWithBadgeState
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Tile
import com.pelderio.myrui.composable.Type
import unnamed.BatteryStatusCockpitUiModel
import unnamed.CarPageUiModel
import unnamed.ChargeState
import unnamed.DashboardUiModel
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import com.google.accompanist.placeholder.PlaceholderHighlight as ShimmerDefaults
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import com.google.accompanist.placeholder.material.shimmer

/**
 * Emits the ConstraintLayout header and then, as a second child, the optional connection tile, so
 * where the tile appears depends on the layout the caller places this composable in.
 */
@Composable
fun HeaderDashboard(
    isVisible: Boolean = false,
    carPageUiModel: CarPageUiModel,
    dashboardUiModel: DashboardUiModel,
    backgroundImageUrl: String,
    connectionTile: @Composable (() -> Unit)?
) {
    // The placeholder is inverted from isVisible: it shows while content is not yet visible. Only
    // the background image uses this modifier; the vehicle image handles loading through its null
    // model instead.
    val placeholderModifier = Modifier
        .placeholder(
            visible = !isVisible,
            color = MyBrandThemeProvider.semanticColors.bgShimmer,
            highlight = ShimmerDefaults.shimmer()
        )
    ConstraintLayout {
        // The autonomy reference is placed against imageCar's top edge, so moving the car image
        // also moves the autonomy block.
        val (imageBackground, autonomy, imageCar) = createRefs()
        // A car that is not connected pushes the background image above the top edge
        val topGuideline =
            createGuidelineFromTop(if (carPageUiModel.connected) 0.0f else -0.15f)
        AsyncImage(
            model = backgroundImageUrl,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.header_dashboard),
            error = painterResource(id = R.drawable.header_dashboard),
            contentScale = ContentScale.FillWidth,
            modifier = placeholderModifier
                .constrainAs(imageBackground) {
                    // Only the top edge is constrained; with ContentScale.FillWidth the height
                    // follows from the image's aspect ratio at full parent width.
                    width = Dimension.matchParent
                    top.linkTo(topGuideline)
                }
                .setTagAndId("HeaderDashboard.imageBackground")
        )
        // The constraint modifier is always built, but it is only attached when VehicleAutonomy is
        // composed; otherwise the autonomy reference has no content and nothing is drawn there.
        // Its bottom is tied to the car image's top, with the margin being the negated
        // Spacing.STACK_XS.
        Modifier.constrainAs(autonomy) {
            centerHorizontallyTo(parent)
            bottom.linkTo(imageCar.top, margin = -Spacing.STACK_XS)
            width = Dimension.matchParent
        }.also { modifier ->
            if (carPageUiModel.connected && isVisible) {
                // No autonomy is shown while the banner action is ChargeState.Unplugged
                if (dashboardUiModel.bannerInfoUiModel?.action != ChargeState.Unplugged) {
                    // The progress bar shows only for ELECTRIC. A null energy type is passed as
                    // THERMIC and gets no bar; for example, HYBRID gives engineEnergyType HYBRID
                    // with no progress bar.
                    VehicleAutonomy(
                        modifier = modifier,
                        isDataPrivacy = carPageUiModel.isDataPrivacy,
                        showBatteryLevelProgressBar = carPageUiModel.engineEnergyType == EnergyTypeEnum.ELECTRIC,
                        dashboardUiModel = dashboardUiModel,
                        engineEnergyType = carPageUiModel.engineEnergyType ?: EnergyTypeEnum.THERMIC
                    )
                }
            }
        }

        // The fraction is measured from the bottom. For a 1000 px tall layout, the line sits 720
        // px from the top when the car is connected (0.28) and 680 px from the top when it is not
        // (0.32).
        val bottomGuideline =
            createGuidelineFromBottom(if (carPageUiModel.connected) 0.28f else 0.32f)
        val imageModifier = Modifier
            .constrainAs(imageCar) {
                // Linking both top and bottom to the same guideline centres the car image
                // vertically on it, so the image straddles the line instead of resting on it.
                top.linkTo(bottomGuideline)
                bottom.linkTo(bottomGuideline)
                centerHorizontallyTo(parent)
                // Combined with horizontal centring on the parent, fillToConstraints makes the
                // image as wide as the parent.
                width = Dimension.fillToConstraints
            }
        // The placeholder and error painters are the same drawable, so the vehicle shows that
        // drawable while loading, when loading fails, and while isVisible is false.
        AsyncImage(
            model = if (isVisible) carPageUiModel.vehicleAssetUrl else null,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_safr_black),
            error = painterResource(id = R.drawable.ic_safr_black),
            contentScale = ContentScale.FillWidth,
            modifier = imageModifier
                .setTagAndId("HeaderDashboard.imageVehicle")
        )
    }

    // A null tile leaves the header as the ConstraintLayout alone.
    connectionTile?.invoke()

}

/**
 * Always shows the tile as visible, with a WARNING badge on the given drawable. The subtitle is
 * wrapped in an AnnotatedString that carries no styling.
 */
@Composable
fun ConnectionTile(
    idTesting: String? = null,
    connectionDrawableId: Int,
    connectionTitle: String,
    connectionSubtitle: String,
    onConnectionClick : () -> Unit
) {
    Tile(
        idTesting = idTesting,
        ImageWithBadgeUiModel(connectionDrawableId, ImageWithBadgeState.WARNING),
        connectionTitle,
        AnnotatedString(connectionSubtitle),
        isVisible = true,
        onTileClick = onConnectionClick
    )
}

@Composable
fun BannerInfoView(
    dashboardUiModel: DashboardUiModel?,
    onBannerInfoClick: ((ChargeState) -> Unit)?
){
    // The !! throws if dashboardUiModel, its banner or the message is null, so callers must show
    // this view only when a banner message exists.
    InformationView(
        informationUiModel = InformationUiModel(
            text =  dashboardUiModel?.bannerInfoUiModel?.message!!,
            type =  Type.ALERT,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.INLINE_SM,
                vertical = Spacing.STACK_SM
            )
    ) {
        // After the !! above, the compiler treats dashboardUiModel and its banner as non-null, so
        // the action can be read directly. A null callback makes the click do nothing.
        onBannerInfoClick?.invoke(dashboardUiModel.bannerInfoUiModel.action)
    }

}

@Preview
@Composable
fun PreviewDashboardThermic() {
    // Thermic sample: autonomy is shown with no battery progress bar.
    val carDashboardInfoUiModel =
        CarPageUiModel(
            connected = true,
            vehicleAssetUrl = "",
            isDataPrivacy = false,
            engineEnergyType = EnergyTypeEnum.THERMIC
        )
    val dashboardUiModel = DashboardUiModel(
        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
            mileage = "470",
            mileageUnit = "km",
            autonomySubtitle = "autonomie",
            fuelQuantityWithUnit = "33L",
            batteryLevel = 72
        )
    )

    HeaderDashboard(
        isVisible = true,
        carPageUiModel = carDashboardInfoUiModel,
        backgroundImageUrl = "",
        dashboardUiModel = dashboardUiModel,
        connectionTile = null
    )
}

@Preview
@Composable
fun PreviewDashboardHybrid() {
    val carDashboardInfoUiModel =
        CarPageUiModel(
            connected = true,
            vehicleAssetUrl = "",
            isDataPrivacy = false,
            engineEnergyType = EnergyTypeEnum.HYBRID
        )
    // Hybrid sample: same data as the thermic preview, still without the progress bar, since only
    // ELECTRIC enables it.
    val dashboardUiModel = DashboardUiModel(
        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
            mileage = "470",
            mileageUnit = "km",
            autonomySubtitle = "autonomie",
            fuelQuantityWithUnit = "33L",
            batteryLevel = 72
        )
    )

    HeaderDashboard(
        isVisible = true,
        carPageUiModel = carDashboardInfoUiModel,
        backgroundImageUrl = "",
        dashboardUiModel = dashboardUiModel,
        connectionTile = null
    )
}

@Preview
@Composable
fun PreviewDashboardElec() {
    val carDashboardInfoUiModel =
        CarPageUiModel(
            connected = true,
            vehicleAssetUrl = "",
            isDataPrivacy = false,
            engineEnergyType = EnergyTypeEnum.ELECTRIC
        )
    // Electric sample: the only preview where showBatteryLevelProgressBar is true, using
    // batteryLevel 72.
    val dashboardUiModel = DashboardUiModel(
        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(
            mileage = "470",
            mileageUnit = "km",
            autonomySubtitle = "autonomie",
            fuelQuantityWithUnit = "33L",
            batteryLevel = 72
        )
    )

    HeaderDashboard(
        isVisible = true,
        carPageUiModel = carDashboardInfoUiModel,
        backgroundImageUrl = "",
        dashboardUiModel = dashboardUiModel,
        connectionTile = null
    )
}


@Preview
@Composable
fun PreviewDashboardWithoutData() {
    // Connected hybrid with isDataPrivacy set, paired with a battery model built from its
    // defaults, to preview the no-data state.
    val carDashboardInfoUiModel =
        CarPageUiModel(
            connected = true,
            vehicleAssetUrl = "",
            engineEnergyType = EnergyTypeEnum.HYBRID,
            isDataPrivacy = true
        )
    val dashboardUiModel = DashboardUiModel(
        batteryStatusCockpitUiModel = BatteryStatusCockpitUiModel()
    )

    HeaderDashboard(
        isVisible = true,
        carPageUiModel = carDashboardInfoUiModel,
        backgroundImageUrl = "",
        dashboardUiModel = dashboardUiModel,
        connectionTile = null
    )
}
@Preview
@Composable
fun PreviewConnectionTile() {
    // Leaves idTesting at its null default and uses an empty click handler.
    ConnectionTile(

        connectionDrawableId = R.drawable.connect,
        connectionTitle = "Connexion du véhicule",
        connectionSubtitle = "Connectez votre véhicule",
        onConnectionClick = {}
    )
}

@Preview
@Composable
fun PreviewBannerInfo() {
    val informationUiModel = InformationUiModel(text = "Service Not Activated", type = Type.ALERT)
    Spacer(modifier = Modifier.padding(bottom = Spacing.STACK_MD))
    // Uses the same padding as BannerInfoView but passes no click handler, so no ChargeState is
    // involved.
    InformationView(
        informationUiModel =  informationUiModel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.INLINE_SM,
                vertical = Spacing.STACK_SM
            )
    )
}
