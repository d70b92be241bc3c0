/*
 * Shows the plug-and-charge free services screen in Compose and turns view model events into
 * navigation. The main composable wraps everything in the brand theme, observes navigation events
 * from two view models, then shows either a loader or the scrolling offer content, depending on
 * loadingStatus. The button only calls getPlugAndChargeVehicleAndProceed; the navigation callbacks
 * run only from the observed event flows. A dialog controlled by PncFreeServicesViewModel passes
 * its eligibleCarVin to PncVehicleSelectionViewModel, and that model's pairing event is what
 * reaches navigateToPairing.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.freeservices

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.observeAsEvents
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.HeaderItemWithImage
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.PncDialog
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel

import unnamed.HeaderItem
import unnamed.LoadState
import unnamed.MyBrandThemeProvider
import unnamed.PncFreeServicesUiModel
import unnamed.Spacing
import unnamed.Weights

/**
 * The default viewModel() arguments fetch the instances scoped to the nearest ViewModelStoreOwner,
 * so callers can leave them out or pass their own, for example in tests or previews. All
 * navigation goes out through the three callbacks; this screen never navigates by itself.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PncFreeServicesFragmentComposable(
    viewModel: PncFreeServicesViewModel = viewModel(),
    pncVehicleSelectionViewModel: PncVehicleSelectionViewModel = viewModel(),
    navigateToPayment: () -> Unit,
    navigateToVehicleSelection: () -> Unit,
    navigateToPairing: (LoadState) -> Unit,
) {
    // Both event observers below use this one owner, so they collect under the same lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    MyBrandTheme {
        // This sits outside the loading check, so navigation events are still observed while the
        // Loader is on screen.
        NavigationObserver(
            lifecycleOwner = lifecycleOwner,
            viewModel = viewModel,
            navigateToPayment = navigateToPayment,
            navigateToVehicleSelection = navigateToVehicleSelection,
        )
        // Only pairing events are forwarded here, together with their LoadState; any other
        // vehicle-selection event is ignored on this screen.
        pncVehicleSelectionViewModel.navigationEventsChannelFlow.observeAsEvents(lifecycleOwner) { event ->
            if (event is PncVehicleSelectionViewModel.NavigationEvent.PairingNavigationEvent) {
                navigateToPairing(event.pairingEvent)
            }
        }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new value recomposes this branch.
        val loadingStatus by viewModel.loadingStatus.collectAsStateWithLifecycle()
        // While loading, neither the dialog nor the content is composed, so a pending dialog
        // appears only after loading ends.
        if (loadingStatus) {
            Loader()
        } else {
            val uiModel = viewModel.screenWording
            // Composes nothing unless showDialog is true, so it can sit before the layout without
            // taking space.
            DisplayDialog(
                viewModel = viewModel,
                pncVehicleSelectionViewModel = pncVehicleSelectionViewModel,
            )

            // The outer column scrolls and paints the surface background behind both the offer
            // content and the button area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(color = MyBrandThemeProvider.semanticColors.bgSurface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The weighted upper block holds the header, the pitch and the how-it-works steps.
                // The button block follows it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(Weights.WEIGHT_ONE),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HeaderItemWithImage(
                        headerItem = HeaderItem(
                            imageId = R.drawable.ic_pnc_pass,
                            title = uiModel.subTitle,
                            body = uiModel.offerLimit,
                        ),
                    )
                    Text(
                        modifier = Modifier
                            .padding(
                                start = Spacing.INLINE_MD,
                                end = Spacing.INLINE_MD,
                                top = Spacing.INLINE_MD,
                            ),
                        text = uiModel.firstSubTitle,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.semanticTypography.t5Fat,
                    )
                    // Uses the smaller STACK_XS top gap, so the pitch sits closer to its title
                    // than the title sits to the header.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = Spacing.INLINE_MD,
                                end = Spacing.INLINE_MD,
                                top = Spacing.STACK_XS,
                            ),
                        text = uiModel.firstPitch,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.semanticTypography.body1,
                    )
                    // The padding passed here applies only to the column of steps, not to the
                    // heading that AddHowItWorksItems draws above it.
                    AddHowItWorksItems(
                        uiModel = uiModel,
                        modifier = Modifier
                            .padding(
                                top = Spacing.STACK_XS,
                            ),
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = Spacing.INLINE_MD),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A click only asks the view model to proceed. The screen changes later, when
                    // NavigationObserver receives VehicleConnected or MultipleVehiclesFound.
                    CustomButtonComposable(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiModel.btnText,
                        onClick = {
                            viewModel.getPlugAndChargeVehicleAndProceed()
                        },
                    )
                }
            }
        }
    }
}

/**
 * The confirm button asks the vehicle selection view model for a pairing start method, using the
 * VIN held by the free services view model. It does not hide the dialog here. Cancel hides it
 * through showDialog(false), and dismiss requests are ignored.
 */
@Composable
fun DisplayDialog(
    viewModel: PncFreeServicesViewModel,
    pncVehicleSelectionViewModel: PncVehicleSelectionViewModel,
) {
    if (viewModel.showDialog.collectAsStateWithLifecycle().value) {
        PncDialog(
            dialogUiModel = viewModel.dialogUiModel,
            onButtonClick = {
                pncVehicleSelectionViewModel.getPairingStartMethod(viewModel.eligibleCarVin)
            },
            onCancelClick = { viewModel.showDialog(isVisible = false) },
            onDismissRequest = {},
        )
    }
}

/**
 * Emits the heading and the step column as siblings in the caller's column, so the heading keeps
 * its own padding and is not affected by the modifier argument.
 */
@Composable
fun AddHowItWorksItems(
    uiModel: PncFreeServicesUiModel,
    modifier: Modifier,
) {
    Text(
        modifier = Modifier
            .padding(
                start = Spacing.INLINE_MD,
                end = Spacing.INLINE_MD,
                top = Spacing.INLINE_MD,
            ),
        text = uiModel.howItWorks,
        color = MyBrandThemeProvider.semanticColors.textPrimary,
        style = MyBrandThemeProvider.semanticTypography.t5Fat,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three steps always appear in this order, and only the last one, the plug step, is
        // drawn in bold.
        ItemTextWithImage(
            R.drawable.ic_pnc_map,
            uiModel.howItWorkFirstInfo,
        )

        ItemTextWithImage(
            R.drawable.ic_pnc_car,
            uiModel.howItWorkSecondInfo,
        )

        ItemTextWithImage(
            R.drawable.ic_pnc_plug,
            uiModel.howItWorkThirdInfo,
            boldText = true,
        )
    }
}

/**
 * Draws one icon-and-text row. The icon keeps its natural size, and each row has a fixed 10.dp of
 * vertical padding.
 */
@Composable
fun ItemTextWithImage(
    @DrawableRes image: Int,
    text: String,
    boldText: Boolean = false,
) {
    Row(
        modifier = Modifier
            .padding(
                start = Spacing.INLINE_MD,
                end = Spacing.INLINE_MD,
                top = 10.dp,
                bottom = 10.dp,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            painter = painterResource(id = image),
            contentDescription = "profile picture",
            contentScale = ContentScale.Fit,
        )
        // align(CenterVertically) overrides the row's Top alignment for the text only, so a single
        // line of text lines up with the middle of the icon.
        Text(
            modifier = Modifier
                .padding(
                    start = Spacing.INLINE_MD,
                    top = Spacing.STACK_NO_SPACE,
                    end = Spacing.STACK_NO_SPACE,
                    bottom = Spacing.STACK_NO_SPACE,
                )
                .align(Alignment.CenterVertically),
            text = text,
            color = MyBrandThemeProvider.semanticColors.textPrimary,
            style = if (boldText) {
                MyBrandThemeProvider.semanticTypography.body1Fat
            } else {
                MyBrandThemeProvider.semanticTypography.body1
            },
        )
    }
}

/**
 * Maps free services events to callbacks: VehicleConnected leads to payment, MultipleVehiclesFound
 * leads to vehicle selection, and every other event is ignored.
 */
@Composable
fun NavigationObserver(
    lifecycleOwner: LifecycleOwner,
    viewModel: PncFreeServicesViewModel,
    navigateToPayment: () -> Unit,
    navigateToVehicleSelection: () -> Unit,
) {
    viewModel.navigationEventsChannelFlow.observeAsEvents(
        lifecycleOwner = lifecycleOwner,
        onEvent = { event ->
            when (event) {
                is PncFreeServicesViewModel.NavigationEvent.VehicleConnected -> navigateToPayment()
                is PncFreeServicesViewModel.NavigationEvent.MultipleVehiclesFound -> navigateToVehicleSelection()
                else -> Unit
            }
        },
    )
}
