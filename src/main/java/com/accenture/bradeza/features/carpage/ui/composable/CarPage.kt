/*
 * Renders the car page: a pull-to-refresh screen with a toolbar over a scrolling list made of a
 * dashboard header, a row of remote buttons, an optional connection tile and one block of tiles
 * per section. CarPage owns the list scroll state and passes it to the toolbar and to
 * DashboardAndTiles, which builds the list from the page, dashboard, section and remote models.
 * Whether the screen counts as loaded is worked out in one place, uiDataWasRetrieved, and that
 * result drives the toolbar, header, section and tile visibility. Taps are not handled here; each
 * one goes back through the callbacks passed in, with the clicked remote, tile action or
 * charge-instant state.
 */
package com.accenture.bradeza.features.carpage.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import com.accenture.bradeza.features.carpage.ui.model.DashboardPlugStatusUi
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.ComposableLifecycle
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Section
import com.pelderio.myrui.composable.Tile
import com.pelderio.myrui.composable.Type
import com.pelderio.myrui.composable.ButtonRemote
import com.dacia.mydacia.one.fr.R
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageSectionUiModel
import unnamed.CarPageTileUiModel
import unnamed.CarPageUiModel
import unnamed.ChargeState
import unnamed.DashboardUiModel
import unnamed.DateUtils
import unnamed.InformationUiModel
import unnamed.MainAssetUi
import unnamed.MyBrandThemeProvider
import unnamed.RenaultPalette
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import unnamed.myBrandSemanticTypography
import unnamed.isSystemInDarkTheme

/**
 * Screen root. It keeps the status bar transparent while the page is on screen and gives it back
 * the caller's statusBarColor when the page stops.
 */
@Composable
fun CarPage(
    carPageState: CarPageUiModel,
    dashboardState: DashboardUiModel,
    sectionsState: List<CarPageSectionUiModel>,
    carPageRemotesUiModel: List<CarPageRemoteUiModel>,
    onRemoteButtonClick: (CarPageRemoteUiModel) -> Unit,
    statusBarColor: Int,
    showDialogDataPrivacy: () -> Unit,
    onGarageClick: () -> Unit,
    getConnectionTileClick: (() -> Unit)?,
    onBannerInfoClick: ((ChargeState) -> Unit)? = null,
    getTileAction: (TileActionEnum, CarPageUiModel) -> Unit,
    onChargeInstantButtonClick: (state: ChargeInstantType) -> Unit,
    isPendingChargeInstant: Boolean = false,
    pullRefreshState: PullRefreshState,
    refreshing: Boolean,
    backgroundImageState: MainAssetUi,
) {
    val systemUiController = rememberSystemUiController()
    // Shared by the toolbar, which reads its offset, and the list, which it drives. Both therefore
    // see the same scroll position.
    val scrollState = rememberLazyListState()
    showDialogDataPrivacy.invoke()

    val isInDarkTheme = isSystemInDarkTheme()
    // Dark icons are used only in light theme and only once the first visible list item is
    // scrolled away from its top. For example, in light theme an offset of 0 gives light icons and
    // an offset of 40 gives dark ones. In dark theme the icons are always light.
    systemUiController.setStatusBarColor(
        color = RenaultPalette.TRANSPARENT,
        darkIcons = !isInDarkTheme && scrollState.firstVisibleItemScrollOffset != 0
    )

    // Picks the main asset URL that matches the current system theme.
    var backgroundImageUrl = if (isInDarkTheme) {
        backgroundImageState.darkMainAssetUrl
    } else {
        backgroundImageState.clearMainAssetUrl
    }

    // The status bar is set again on resume because a screen shown in between may have changed it.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                systemUiController.setStatusBarColor(
                    color = RenaultPalette.TRANSPARENT,
                    darkIcons = !isInDarkTheme && scrollState.firstVisibleItemScrollOffset != 0
                )
                backgroundImageUrl = if (isInDarkTheme) {
                    backgroundImageState.darkMainAssetUrl
                } else {
                    backgroundImageState.clearMainAssetUrl
                }
            }

            // On stop, the bar takes the colour passed in as statusBarColor. Dark icons are used
            // whenever the theme is light, whatever the scroll position.
            Lifecycle.Event.ON_STOP -> systemUiController.setStatusBarColor(
                color = Color(statusBarColor),
                darkIcons = !isInDarkTheme
            )

            else -> {}
        }
    }

    Box(
        modifier = Modifier
            .background(color = MyBrandThemeProvider.semanticColors.bgDefault)
            .pullRefresh(pullRefreshState)
    ) {
        // The toolbar shows once the data counts as retrieved. It can be clicked only when the
        // page model has a non-empty VIN.
        CarPageToolbar(
            vehicleModelLabel = carPageState.vehicleModelLabel,
            scrollOffset = scrollState.firstVisibleItemScrollOffset,
            onGarageClick = onGarageClick,
            isVisible = uiDataWasRetrieved(carPageState, dashboardState),
            isClickable = carPageState.vin.isNotEmpty()
        )

        DashboardAndTiles(
            sections = sectionsState,
            carPageUiModel = carPageState,
            dashboardUiModel = dashboardState,
            carPageRemotesUiModel = carPageRemotesUiModel,
            onRemoteButtonClick = onRemoteButtonClick,
            scrollState = scrollState,
            getConnectionTileClick = getConnectionTileClick,
            onBannerInfoClick = onBannerInfoClick,
            getTileAction = getTileAction,
            onChargeInstantButtonClick = onChargeInstantButtonClick,
            isPendingChargeInstant = isPendingChargeInstant,
            backgroundImageUrl = backgroundImageUrl,
        )

        // This is the last child of the Box, so it draws above the toolbar and the list. It is
        // pinned to the top centre.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Design-time preview of an alert information view with the warning icon.
 */
@Composable
@Preview(showBackground = true)
fun TilePreview() {
    InformationView(
        InformationUiModel(
            text = "Tile Info",
            type = Type.ALERT,
            idIcon = R.drawable.ic_warning_triangle
        ),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.INLINE_SM, vertical = Spacing.STACK_SM)
    )
}

/**
 * Builds the scrolling content. A single first item holds the dashboard, the remotes row and the
 * connection tile, so these three scroll as one block. After it comes one lazy item per section.
 */
@Composable
fun DashboardAndTiles(
    sections: List<CarPageSectionUiModel>,
    carPageUiModel: CarPageUiModel,
    dashboardUiModel: DashboardUiModel,
    carPageRemotesUiModel: List<CarPageRemoteUiModel>,
    onRemoteButtonClick: (CarPageRemoteUiModel) -> Unit,
    scrollState: LazyListState,
    getConnectionTileClick: (() -> Unit)?,
    onBannerInfoClick: ((ChargeState) -> Unit)?,
    getTileAction: (TileActionEnum, CarPageUiModel) -> Unit,
    onChargeInstantButtonClick: (state: ChargeInstantType) -> Unit,
    isPendingChargeInstant: Boolean = false,
    backgroundImageUrl: String,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .setTagAndId(tag = "DashboardAndTiles"),
        state = scrollState
    ) {
        item {
            Dashboard(
                carPageUiModel,
                dashboardUiModel,
                getConnectionTileClick,
                onBannerInfoClick = onBannerInfoClick,
                onChargeInstantButtonClick = onChargeInstantButtonClick,
                isPendingChargeInstant = isPendingChargeInstant,
                backgroundImageUrl = backgroundImageUrl,
            )
            Remotes(
                remoteUiModelList = carPageRemotesUiModel,
                onRemoteButtonClick = onRemoteButtonClick
            )
            // The lambda passed here is never null, even when getConnectionTileClick is null.
            // Because of that, whether the connection tile shows depends only on the connection
            // state and the pairing method.
            ConnectionTile(carPageUiModel, dashboardUiModel, onConnectionTileClick = {
                getConnectionTileClick?.invoke()
            })
        }

        items(
            sections,
        ) { section ->
            Tiles(section, dashboardUiModel, carPageUiModel, getTileAction)
        }
    }
}

/**
 * Chooses the top of the page. A plugged vehicle gets the plugged dashboard. Any other vehicle
 * gets the header, and the header's slot holds at most one message: a charge banner, a pairing
 * notice or plain spacing.
 */
@Composable
fun Dashboard(
    carPageUiModel: CarPageUiModel,
    dashboardUiModel: DashboardUiModel,
    getConnectionTileClick: (() -> Unit)?,
    onBannerInfoClick: ((ChargeState) -> Unit)? = null,
    onChargeInstantButtonClick: ((state: ChargeInstantType) -> Unit)? = null,
    isPendingChargeInstant: Boolean = false,
    backgroundImageUrl: String = "",
) {
    val uiDataRetrieved = uiDataWasRetrieved(carPageUiModel, dashboardUiModel)
    val dashboardHasNoData = dashboardUiModelHasNoData(dashboardUiModel)
    // This is nullable: it is null when there is no banner model or the banner has no message.
    // That is why the check further down compares it with true.
    val dashboardHasErrorMessage = dashboardUiModelHasErrorMessage(dashboardUiModel)

    if (dashboardUiModel.batteryStatusCockpitUiModel.plugStatus == DashboardPlugStatusUi.PLUGGED) {
        DashboardPlugged(
            dashboardUiModel = dashboardUiModel,
            isDataPrivacy = carPageUiModel.isDataPrivacy,
            vehicleModelAssets = carPageUiModel.vehicleModelAssets,
            onChargeInformationClick = onBannerInfoClick,
            onChargeInstantButtonClick = onChargeInstantButtonClick,
            isPendingChargeInstant = isPendingChargeInstant
        )

        Spacer(Modifier.padding(bottom = Spacing.STACK_MD))
    } else {
        HeaderDashboard(
            isVisible = uiDataRetrieved,
            carPageUiModel = carPageUiModel,
            dashboardUiModel = dashboardUiModel,
            backgroundImageUrl = backgroundImageUrl
        ) {
            if (uiDataRetrieved) {
                // The banner shows only when the vehicle is connected, the dashboard has no fuel
                // data ("--") or data privacy is on, and the banner's message is non-empty. For
                // example, connected with fuel "--" and message "Error" shows the banner, while
                // the same case with an empty message falls through to the next branches.
                if (carPageUiModel.connected && (dashboardHasNoData || carPageUiModel.isDataPrivacy) &&
                    dashboardHasErrorMessage == true
                ) {
                    BannerInfoView(dashboardUiModel, onBannerInfoClick)
                } else if (carPageUiModel.pairingMethod === PairingMethodEnum.MILEAGE && carPageUiModel.connected && !carPageUiModel.pbo) {
                    InformationView(
                        informationUiModel = InformationUiModel(
                            text = carPageUiModel.pairingUnderActivationInfo
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Spacing.INLINE_SM,
                                vertical = Spacing.STACK_SM
                            )
                    )
                } else {
                    Spacer(Modifier.padding(bottom = Spacing.STACK_MD))
                }
            }
        }
    }

    // The last-activity line applies only to electric and hybrid engines.
    if (listOf(EnergyTypeEnum.ELECTRIC, EnergyTypeEnum.HYBRID).contains(carPageUiModel.engineEnergyType)) {
        val batteryCockpit = dashboardUiModel.batteryStatusCockpitUiModel
        LastActivityText(
            timestamp = batteryCockpit.lastActivityTimestamp,
            text = batteryCockpit.lastActivityText,
        )
    }
}

/**
 * Shows the last-activity text unless the timestamp is recent. An empty timestamp always shows the
 * text.
 */
@Composable
fun LastActivityText(
    timestamp: String,
    text: AnnotatedString,
) {
    // The timestamp must follow the pattern yyyy-MM-dd'T'HH:mm:ss. The text is shown when the
    // value DateUtils.minutesUntilNow returns is at least 5. For example, 3 hides the text and 5
    // or 7 shows it.
    if (timestamp.isEmpty() || DateUtils.minutesUntilNow(timestamp, "yyyy-MM-dd'T'HH:mm:ss") >= LAST_ACTIVITY_MINIMUM_TIME_BEFORE_DISPLAYING_IN_MINUTES) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.STACK_SM)
                .setTagAndId(tag = "LastActivityText"),
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            style = myBrandSemanticTypography.body2,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds the tile subtitle line: the plain subtitle, followed by a space and the value in the
 * primary text colour. For example, subtitle "Range" with value "120 km" gives "Range 120 km",
 * with " 120 km" styled. It is composable because it reads theme colours.
 */
@Composable
fun spanText(tile: CarPageTileUiModel): AnnotatedString {
    val myAnnotatedString = buildAnnotatedString {
        append(tile.subtitle)

        withStyle(
            SpanStyle(
                color = MyBrandThemeProvider.semanticColors.textPrimary
            )
        ) {
            append(" ${tile.subTitleValue}")
        }
    }

    return myAnnotatedString
}

/**
 * Draws one section: its title, then its tiles in list order, then bottom spacing.
 */
@Composable
fun Tiles(
    section: CarPageSectionUiModel,
    dashboardUiModel: DashboardUiModel,
    carPageUiModel: CarPageUiModel,
    getTileAction: (TileActionEnum, carPageState: CarPageUiModel) -> Unit,
) {
    val uiDataRetrieved = uiDataWasRetrieved(carPageUiModel, dashboardUiModel)
    Section(section.title, uiDataRetrieved)

    Spacer(Modifier.padding(bottom = Spacing.STACK_SM))
    section.items.forEach { tile ->
        val isTileEnabled = (uiDataRetrieved && !tile.isLoading)
        val isTileDisabled = checkIfTileIsDisabled(tile, carPageUiModel)
        Tile(
            "",
            tile.icon,
            tile.title,
            spanText(tile),
            isVisible = isTileEnabled,
            isDisabled = isTileDisabled
        ) {
            // The click is checked again here, so a hidden or disabled tile never reaches
            // getTileAction.
            if (isTileEnabled && !isTileDisabled) {
                getTileAction.invoke(tile.tileActionEnum, carPageUiModel)
            }
        }
    }
    Spacer(Modifier.padding(bottom = Spacing.STACK_MD))
}

/**
 * Shows the connection tile only after the data counts as retrieved, for a vehicle that is not
 * connected and whose pairing method is set.
 */
@Composable
private fun ConnectionTile(
    carPageUiModel: CarPageUiModel,
    dashboardUiModel: DashboardUiModel,
    onConnectionTileClick: (() -> Unit)?,
) {
    if (uiDataWasRetrieved(carPageUiModel, dashboardUiModel)) {
        if (!carPageUiModel.connected && onConnectionTileClick != null && carPageUiModel.pairingMethod != null) {
            ConnectionTile(
                idTesting = "Connection",
                connectionDrawableId = carPageUiModel.connectionTileDrawableId,
                connectionTitle = carPageUiModel.connectionTileTitle,
                connectionSubtitle = carPageUiModel.connectionTileSubtitle,
                onConnectionClick = onConnectionTileClick
            )

            Spacer(Modifier.padding(bottom = Spacing.STACK_MD))
        }
    }
}

/**
 * Horizontal row of remote buttons, centred, with a small gap between buttons and large bottom
 * padding. Each button hands its own model back to onRemoteButtonClick.
 */
@Composable
private fun Remotes(
    remoteUiModelList: List<CarPageRemoteUiModel>,
    onRemoteButtonClick: (CarPageRemoteUiModel) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .setTagAndId("Remotes"),
        contentPadding = PaddingValues(
            start = Spacing.INLINE_SM,
            end = Spacing.INLINE_SM,
            bottom = Spacing.STACK_LG
        ),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(Spacing.INLINE_XS, Alignment.CenterHorizontally),
    ) {
        items(
            remoteUiModelList
        ) { remote ->
            ButtonRemote(
                idTesting = remote.idTesting,
                title = remote.title,
                subtitle = remote.subtitle,
                loadingText = remote.loadingText,
                iconId = remote.iconId,
                animationId = remote.animationId,
                isLoading = remote.isLoading,
                isAnimated = remote.isAnimated,
                showSubtitle = remote.showSubtitle,
                isStatusBarActive = remote.isStatusBarActive,
                isDisabled = remote.isDisabled,
                onClick = {
                    onRemoteButtonClick(remote)
                }
            )
        }
    }
}

/**
 * Only the listed actions can be disabled. They are disabled when data privacy is on or when the
 * tile's own flag says so. Every other action returns false, even if its tile has isDisabled set.
 */
private fun checkIfTileIsDisabled(tile: CarPageTileUiModel, carPageState: CarPageUiModel) =
    when (tile.tileActionEnum) {
        TileActionEnum.VIRTUAL_KEY,
        TileActionEnum.TYRE_PRESSURE,
        TileActionEnum.CHARGE_HISTORY,
        TileActionEnum.PIN_CODE,
        TileActionEnum.PROGRAMS,
        TileActionEnum.HVAC_STATUS,
        TileActionEnum.CHARGE_SCHEDULE,
        TileActionEnum.CHARGE_SCHEDULE_LONG_POLL,
        TileActionEnum.HVAC_SETTINGS,
        TileActionEnum.BATTERY_SETTINGS,
        TileActionEnum.VEHICLE_HEALTH,
        -> {
            carPageState.isDataPrivacy || tile.isDisabled
        }

        else -> false
    }

/**
 * Decides whether the screen counts as loaded. A connected vehicle is judged by the dashboard
 * model, and any other vehicle by the page model's VIN.
 */
@Composable
private fun uiDataWasRetrieved(
    carPageUiModel: CarPageUiModel,
    dashboardUiModel: DashboardUiModel,
) = if (carPageUiModel.connected) {
    dashboardUiModelWasRetrieved(dashboardUiModel)
} else {
    carPageUiModelWasRetrieved(carPageUiModel)
}

/**
 * A blank or empty VIN means the page model has not been filled in yet.
 */
private fun carPageUiModelWasRetrieved(carPageUiModel: CarPageUiModel): Boolean =
    carPageUiModel.vin.isNotBlank()

/**
 * A null VIN counts as retrieved. Only a non-null blank VIN makes this false. For example, null
 * gives true, "" gives false and "ABC" gives true.
 */
private fun dashboardUiModelWasRetrieved(
    dashboardUiModel: DashboardUiModel,
): Boolean =
    dashboardUiModel.batteryStatusCockpitUiModel.vin == null ||
        dashboardUiModel.batteryStatusCockpitUiModel.vin.isNotBlank()

/**
 * The dashboard counts as having no data when the fuel quantity text is exactly "--".
 */
private fun dashboardUiModelHasNoData(
    dashboardUiModel: DashboardUiModel,
): Boolean =
    dashboardUiModel.batteryStatusCockpitUiModel.fuelQuantityWithUnit == "--"

/**
 * Returns true when the banner message is non-empty, false when it is empty, and null when there
 * is no banner or no message.
 */
private fun dashboardUiModelHasErrorMessage(
    dashboardUiModel: DashboardUiModel,
) = dashboardUiModel.bannerInfoUiModel?.message?.isNotEmpty()

// Age of the last activity, in minutes, from which its text is shown
private const val LAST_ACTIVITY_MINIMUM_TIME_BEFORE_DISPLAYING_IN_MINUTES = 5
