/*
 * Renders the offline car page: a toolbar, a dashboard, a connectivity banner, optional remote
 * command buttons, an interactive guide tile, help text and an assistance button, all inside a
 * scaffold whose snackbar host reports command results. The caller owns the data and actions.
 * CarPageOffline only reads the ui models and forwards clicks through its lambda parameters.
 * Remote button clicks go through ShowDKCommands to onRemoteButtonClick, which picks a callback
 * from the button's enum. The top-level isTileInteractiveGuideClicked flag is shared state: the
 * tile sets it, and it is cleared when the guide activity opens or when dismissBottomSheet runs.
 */
package com.accenture.bradeza.features.carpage.offline.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.accenture.bradeza.features.carpage.offline.ui.navigation.CarPageOfflineNavigation
import com.accenture.bradeza.features.carpage.ui.composable.Dashboard
import com.accenture.bradeza.features.carpage.ui.composable.CarPageToolbar
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelderio.myrui.composable.BottomSheet
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.CustomSnackBar
import com.pelderio.myrui.composable.ImageWithBadgeState
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Tile
import com.pelderio.myrui.composable.Type
import com.pelderio.myrui.composable.Icon2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ChargeState
import unnamed.ColorPalette
import unnamed.DashboardUiModel
import unnamed.BatteryStatusCockpitUiModel
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageUiModel
import unnamed.InformationUiModel
import unnamed.InteractiveGuideUiModel
import unnamed.CarPageOfflineUiModel
import unnamed.DkCommandsUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.getNavigationBarHeight
import unnamed.myBrandComponentTypography

/**
 * Builds the whole page as one LazyColumn item. The two snackbar flags come from the caller and
 * drive both the snackbar colours and the LaunchedEffects that show the message. onSnackbarShown
 * lets the caller reset a flag once its snackbar has finished.
 */
@Composable
fun CarPageOffline(
    navController: NavController,
    carPageOfflineUiModel: CarPageOfflineUiModel,
    interactiveGuideUiModel: MutableState<InteractiveGuideUiModel>,
    dkCommandsUiModel: DkCommandsUiModel,
    isInternetAvailable: MutableState<Boolean>,
    successSnackbarState: Boolean,
    failSnackbarState: Boolean,
    onCallAssistanceButtonClick: () -> Unit,
    onInformationViewClick: ((ChargeState?) -> Unit)? = null,
    openInteractiveGuideActivity: () -> Unit,
    onLockClicked: () -> Unit,
    onUnlockClicked: () -> Unit,
    onUnKnownLockClicked: () -> Unit,
    onHornClicked: () -> Unit,
    onLightClicked: () -> Unit,
    onSnackbarShown: () -> Unit,
) {
    // One scroll state feeds the status bar icon choice, the toolbar's scrollOffset and the
    // LazyColumn, so all three react to the same scroll position.
    val scrollState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val systemUiController: SystemUiController = rememberSystemUiController()
    val statusBarColor = ColorPalette.TRANSPARENT
    val isDarkTheme = isSystemInDarkTheme()
    // Runs on every recomposition. Icons are dark only in light theme and only once the page is
    // scrolled, so at offset 0 they stay light in either theme.
    systemUiController.setStatusBarColor(
        statusBarColor,
        darkIcons = !isDarkTheme && scrollState.firstVisibleItemScrollOffset != 0
    )
    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                when {
                    // Success is checked before fail, so if both flags are true the success
                    // colours win. If neither flag is true, a queued snackbar renders no content.
                    successSnackbarState -> {
                        CustomSnackBar(
                            data,
                            containerColor = MyBrandThemeProvider.componentColors.snackbarBgSuccess,
                            contentColor = MyBrandThemeProvider.componentColors.snackbarTextSuccess
                        )

                    }

                    failSnackbarState -> {
                        CustomSnackBar(
                            data,
                            containerColor = MyBrandThemeProvider.componentColors.snackbarBgAlert,
                            contentColor = MyBrandThemeProvider.componentColors.snackbarTextAlert
                        )
                    }

                    else -> {}
                }
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .background(MyBrandThemeProvider.semanticColors.bgDefault)
                .fillMaxHeight()
        ) {

            // A null model label becomes an empty string. Tapping the garage button navigates to
            // the offline car selector for this vin.
            CarPageToolbar(
                vehicleModelLabel = carPageOfflineUiModel.modelLabel ?: "",
                onGarageClick = {
                    onCarSelectorClick(
                        navController,
                        carPageOfflineUiModel.vin
                    )
                },
                scrollOffset = scrollState.firstVisibleItemScrollOffset,
                isVisible = true,
            )
            // The scaffold padding is applied as content padding. Because the page is a single
            // item, firstVisibleItemScrollOffset measures how far that one item has scrolled.
            LazyColumn(
                state = scrollState,
                contentPadding = paddingValues
            ) {
                item {

                    // Only the image url and vin come from the offline model, with a missing url
                    // passed as an empty string. The battery cockpit gets a default model, and the
                    // third argument is passed as null.
                    Dashboard(
                        carPageUiModel = CarPageUiModel(
                            vehicleAssetUrl = carPageOfflineUiModel.imageUrl ?: "",
                            vin = carPageOfflineUiModel.vin
                        ),
                        dashboardUiModel = DashboardUiModel(BatteryStatusCockpitUiModel()),
                        null,
                        onBannerInfoClick = onInformationViewClick
                    )

                    // When internet is available, it shows the informative success banner and
                    // makes it clickable. Otherwise it shows the warning banner with no click
                    // handler.
                    InformationView(
                        informationUiModel = if (isInternetAvailable.value) carPageOfflineUiModel.getInformativeUiModel()
                        else carPageOfflineUiModel.getAlertUiModel(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.STACK_MD),
                        onInformationViewClick = if (isInternetAvailable.value) onInformationViewClick else null
                    )

                    // Command buttons appear only when both the remote config flag and the
                    // activation flag are true.
                    if (dkCommandsUiModel.isDKRemoteConfigEnabled && dkCommandsUiModel.isDKActivated)
                    {
                        Spacer(modifier = Modifier.height(Spacing.STACK_LG))
                        ShowDKCommands(
                            dkCommandsUiModel.carPageRemoteUiModel,
                            onLockClicked = onLockClicked,
                            onUnlockClicked = onUnlockClicked,
                            onUnKnownLockClicked = onUnKnownLockClicked,
                            onHornClicked = onHornClicked,
                            onLightClicked = onLightClicked
                        )
                    }
                    Spacer(modifier = Modifier.height(Spacing.STACK_LG))

                    // The tile appears only for a logged-in guide. Its badge shows WARNING until
                    // the guide is downloaded. The spacer after it is added even when the tile is
                    // hidden.
                    interactiveGuideUiModel.value.let { uiModel ->
                        if (uiModel.isInteractiveGuideLogged) {
                            Tile(
                                "InteractiveGuide",
                                ImageWithBadgeUiModel(
                                    idRes = R.drawable.ic_car_services,
                                    iconState = if (uiModel.hasInteractiveGuideDownloaded) ImageWithBadgeState.DEFAULT else ImageWithBadgeState.WARNING
                                ),
                                title = uiModel.interactiveGuideTitle,
                                subtitle = AnnotatedString(uiModel.interactiveGuideSubTitle),
                                isVisible = true,
                                onTileClick = { isTileInteractiveGuideClicked.value = true }
                            )
                        }
                        Spacer(modifier = Modifier.height(Spacing.STACK_LG))
                    }
                    // Checked on every recomposition while the flag is set. If the guide is
                    // downloaded, the activity opens and the flag is cleared. Otherwise the bottom
                    // sheet stays composed until one of its dismiss paths clears the flag.
                    if (isTileInteractiveGuideClicked.value)
                        if (interactiveGuideUiModel.value.hasInteractiveGuideDownloaded) {
                            openInteractiveGuideActivity()
                            isTileInteractiveGuideClicked.value = false
                        } else ShowBottomSheet(interactiveGuideUiModel.value)


                    // The help text and the call-assistance text are both centred and styled the
                    // same, one after the other.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.STACK_MD),
                        text = carPageOfflineUiModel.genericNeedHelpText,
                        textAlign = TextAlign.Center,
                        style = myBrandComponentTypography.inputLabelBig,
                        color = MyBrandThemeProvider.semanticColors.textSecondary
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.STACK_MD),
                        text = carPageOfflineUiModel.callAssistanceText,
                        textAlign = TextAlign.Center,
                        style = myBrandComponentTypography.inputLabelBig,
                        color = MyBrandThemeProvider.semanticColors.textSecondary
                    )
                    Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                    // The button appears only when an assistance number is present. The number
                    // itself is not passed here; the caller's onCallAssistanceButtonClick handles
                    // the call.
                    if (carPageOfflineUiModel.renaultAssistanceNumber.isNotEmpty())
                    {
                        CustomButtonComposable(
                            text = carPageOfflineUiModel.callAssistanceButtonText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.STACK_MD),
                            onClick = onCallAssistanceButtonClick
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_LG))
                    }

                    // The effect restarts whenever the flag changes. showSnackbar suspends until
                    // the snackbar is dismissed, and only then is onSnackbarShown called. If the
                    // flag flips before that, the effect is cancelled and onSnackbarShown is
                    // skipped.
                    LaunchedEffect(successSnackbarState) {
                        if (successSnackbarState) {
                            snackbarHostState.showSnackbar(
                                message = dkCommandsUiModel.commandSuccess.toString()
                            )
                            onSnackbarShown()
                        }
                    }

                    // Mirrors the success effect for failures, using the commandFail text as the
                    // message.
                    LaunchedEffect(failSnackbarState) {
                        if (failSnackbarState) {
                            snackbarHostState.showSnackbar(
                                message = dkCommandsUiModel.commandFail.toString()
                            )
                            onSnackbarShown()
                        }
                    }
                }
            }

        }
    }
}

/**
 * Shows the interactive guide bottom sheet in modal form, fully expanded only. Its value-change
 * check returns allowBottomSheetClose, which nothing here sets to false, so every state change is
 * accepted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomSheet(interactiveGuideUiModel: InteractiveGuideUiModel) {
    val allowBottomSheetClose = remember { mutableStateOf(true) }
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true) {
        allowBottomSheetClose.value
    }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The navigation bar height is read only on first access to value. A new lazy wrapper is
    // created on each composition.
    val heightSoftNavigation = lazy { context.getNavigationBarHeight() }
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(coroutineScope, sheetState) },
        // Lift the sheet above the soft navigation bar
        modifier = Modifier
            .absoluteOffset(y = -heightSoftNavigation.value.dp),
        sheetState = sheetState,
        containerColor = MyBrandThemeProvider.semanticColors.bgSurface
    ) {
        // The close button, the action button and an outside dismiss all go through
        // dismissBottomSheet, so each path clears the shared flag and hides the sheet.
        BottomSheet(
            uiState = BottomSheetUiModel<InteractiveGuideUiModel>(
                titleText = interactiveGuideUiModel.bottomSheetTitle,
                bodyText = interactiveGuideUiModel.bottomSheetText,
                actionButton = BottomSheetActionButton(
                    buttonText = interactiveGuideUiModel.okButtonText,
                    isVisible = true,
                ),
                iconId = Icon2.DrawableIcon(R.drawable.ic_interactive_guide_bottom_sheet)
            ),
            displayCloseButton = true,
            onButtonClose = { dismissBottomSheet(coroutineScope, sheetState) },
            onActionClick = { _, _ -> dismissBottomSheet(coroutineScope, sheetState) },
        )
    }
}

/**
 * Adapts the five separate callbacks into the single onCommandButtonClick that DKCommandsOffline
 * expects, routing each click through onRemoteButtonClick.
 */
@Composable
private fun ShowDKCommands(
    carPageRemoteUiModel: List<CarPageRemoteUiModel>,
    onLockClicked: () -> Unit,
    onUnlockClicked: () -> Unit,
    onUnKnownLockClicked: () -> Unit,
    onHornClicked: () -> Unit,
    onLightClicked: () -> Unit,
) {
    DKCommandsOffline(carPageRemoteUiModel = carPageRemoteUiModel,
        onCommandButtonClick =
        { remoteUiModel ->
            onRemoteButtonClick(
                remoteUiModel,
                onLockClicked,
                onUnlockClicked,
                onUnKnownLockClicked,
                onHornClicked,
                onLightClicked
            )
        })
}

/**
 * The shared flag is cleared at once, before the hide animation finishes. On the next
 * recomposition CarPageOffline stops composing ShowBottomSheet. The returned Job is the hide
 * coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun dismissBottomSheet(scope: CoroutineScope, sheetState: SheetState): Job {
    isTileInteractiveGuideClicked.value = false
    return scope.launch { sheetState.hide() }
}

/**
 * Joins title and subtitle with one space, so "A" and "B" give "A B", shown as a warning with the
 * warning icon.
 */
private fun CarPageOfflineUiModel.getAlertUiModel(): InformationUiModel {
    return InformationUiModel(
        text = "$alertBannerTitle $alertBannerSubtitle",
        type = Type.WARNING,
        idIcon = R.drawable.ic_m_warning
    )
}

/**
 * Joins title, subtitle and link text with single spaces into one banner string, shown as success
 * with the refresh icon.
 */
private fun CarPageOfflineUiModel.getInformativeUiModel(): InformationUiModel {
    return InformationUiModel(
        text = "$informativeBannerTitle $informativeBannerSubtitle $informativeBannerLink",
        type = Type.SUCCESS,
        idIcon = R.drawable.ic_m_refresh
    )
}

/**
 * The placeholder is replaced by the vin and appended to the destination. For example, vin ABC
 * gives the destination followed by "/ABC".
 */
private fun onCarSelectorClick(navController: NavController, vin: String) {

    navController.navigate(
        CarPageOfflineNavigation.OfflineCarSelector.destination +
            "/{vin}".replace(
                "{vin}",
                vin
            )
    )
}

// Set when the interactive guide tile is tapped, cleared once handled
val isTileInteractiveGuideClicked = mutableStateOf(false)

/**
 * Maps a remote button's enum to its callback. Each click calls at most one callback.
 */
private fun onRemoteButtonClick(
    remoteUiModel: CarPageRemoteUiModel,
    onLockClicked: () -> Unit,
    onUnlockClicked: () -> Unit,
    onUnKnownLockClicked: () -> Unit,
    onHornClicked: () -> Unit,
    onLightClicked: () -> Unit
) {
    // Any enum value not listed below falls to the empty else branch, so clicking that button does
    // nothing.
    when (remoteUiModel.remoteEnum)
    {
        CarPageRemoteEnum.LOCK -> onLockClicked()
        CarPageRemoteEnum.UNLOCK -> onUnlockClicked()
        CarPageRemoteEnum.UNKNOWN_LOCK_STATE -> onUnKnownLockClicked()
        CarPageRemoteEnum.LIGHT -> onLightClicked()
        CarPageRemoteEnum.HORN -> onHornClicked()
        else -> {
            // Do nothing for other cases
        }
    }
}
