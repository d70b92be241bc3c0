/*
 * Builds the plug-and-charge vehicle selection screen in Compose. The top-level composable
 * connects view-model navigation events to the two navigation callbacks. It shows a loader while
 * loadingStatus is true, and otherwise shows a warning banner, a list of eligible vehicles the
 * user can select, and an action button. Eligible and selected vehicles are read from LiveData,
 * while loading and dialog visibility are collected with lifecycle awareness. The button asks the
 * view model for the car connection status. The dialog, shown while showDialog is true, confirms
 * by requesting the pairing start method for the selected vehicle's VIN.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.carselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.CarViewpoint
import com.pelderio.core.models.ResolutionType
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.observeAsEvents
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.PncDialog
import com.pelderio.myrui.composable.Type
import com.pelderio.myrui.composable.VehicleSelectionItemComposable
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel.NavigationEvent
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import unnamed.LoadState as PairingEvent
import unnamed.Spacing
import unnamed.SpacingSizes
import unnamed.VehicleUiModel as VehicleSelectionItemUiModel
import unnamed.Weights
import unnamed.safe

@Composable
fun PncVehicleSelectionFragmentComposable(
    viewModel: PncVehicleSelectionViewModel = viewModel(),
    navigateToPayment: () -> Unit,
    navigateToPairing: (PairingEvent) -> Unit
) {
    MyBrandTheme {
        val lifecycleOwner = LocalLifecycleOwner.current

        // Registered above the content, so navigation events are handled whether the loader or the
        // list is showing.
        NavigationObserver(viewModel, lifecycleOwner, navigateToPayment, navigateToPairing)
        val eligibleVehicles by viewModel.eligibleVehicle.observeAsState(emptyList())
        val loadingStatus by viewModel.loadingStatus.collectAsStateWithLifecycle()
        DisplayDialog(viewModel)
        // The Unit key makes the load run once when this composable enters composition, not on
        // every recomposition; it runs again only after leaving and re-entering composition.
        LaunchedEffect(Unit) {
            viewModel.getEligibleVehicle()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MyBrandThemeProvider.semanticColors.bgDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                // While loading, the loader replaces the banner, the list and the button entirely.
                loadingStatus -> {
                    Loader()
                }

                else -> {
                    DisplayInformationView(viewModel.getScreenWording.info)
                    // Weight one gives the list all the height left over, which keeps the button
                    // pinned below it.
                    Box(
                        modifier = Modifier
                            .weight(Weights.WEIGHT_ONE)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AddVehicleList(eligibleVehicles, viewModel)
                    }
                    CustomButtonComposable(
                        text = viewModel.getScreenWording.cta,
                        modifier = Modifier
                            .padding(Spacing.INLINE_SM)
                            .fillMaxWidth()
                            .align(Alignment.End),
                        onClick = { viewModel.getCarConnectionStatus() }
                    )
                }
            }
        }

    }
}

@Composable
fun AddVehicleList(
    eligibleVehicles: List<CarDomain>,
    viewModel: PncVehicleSelectionViewModel
) {
    // Until the LiveData holds a value, the first eligible vehicle is drawn as selected. The view
    // model is not told about this, so selectedVehicle.value can still be null when the dialog
    // reads it.
    val selectedVehicle by viewModel.selectedVehicle.observeAsState(eligibleVehicles.firstOrNull())
    LazyColumn(modifier = Modifier
        .padding(horizontal = Spacing.INLINE_SM)
        .fillMaxWidth()) {
        itemsIndexed(items = eligibleVehicles) { index, item ->
            val vehicleName = item.modelName.safe()
            // Shows the registration number, or the VIN when the registration number is null.
            val vehicleId = item.registrationNumber ?: item.vin
            // Image of the plug-and-charge activation viewpoint, if the car has one
            val vehicleImageUrl = item.assets.find {
                // Takes the first asset with the activation viewpoint, then its first rendition
                // whose resolution type equals that viewpoint value or LARGE. If any step finds
                // nothing, the URL is null.
                it.viewpoint == CarViewpoint.MYB_PLUG_AND_CHARGE_ACTIVATION.carViewpointValue
            }?.renditions?.find { rendition ->
                rendition.resolutionType == CarViewpoint.MYB_PLUG_AND_CHARGE_ACTIVATION.carViewpointValue ||
                    rendition.resolutionType == ResolutionType.LARGE.resolutionTypeValue
            }?.url

            VehicleSelectionItemComposable(
                uiModel = VehicleSelectionItemUiModel(
                    titleText = vehicleName,
                    bodyText = vehicleId,
                    imageUrl = vehicleImageUrl,
                    imagePlaceholder = R.drawable.placeholder_vehicle_leftside,
                    imageError = R.drawable.placeholder_vehicle_leftside,
                    isSelectable = true,
                    isSelected = selectedVehicle == item,
                    roundedCornerTop = index == 0,
                    roundedCornerBottom = index == eligibleVehicles.size - 1
                ),
                onClick = { viewModel.selectItem(item) }
            )
            // The divider uses the background colour, so it shows as a gap between items rather
            // than as a line.
            Divider(
                modifier = Modifier.fillMaxWidth().height(SpacingSizes.SMALL),
                color = MyBrandThemeProvider.semanticColors.bgDefault,
            )
        }
    }
}

@Composable
private fun DisplayInformationView(infoText: String) {
    InformationView(
        InformationUiModel(
            text = infoText,
            type = Type.WARNING
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.INLINE_SM)
    )
}

@Composable
fun DisplayDialog(viewModel: PncVehicleSelectionViewModel) {
    val showDialog: Boolean by viewModel.showDialog.collectAsStateWithLifecycle()
    if (showDialog) {
        // The VIN is read at click time and is null if no vehicle was ever tapped. With an empty
        // onDismissRequest, an outside tap or back press does not close the dialog; only cancel
        // hides it.
        PncDialog(
            dialogUiModel = viewModel.dialogUiModel,
            onButtonClick = {
                viewModel.getPairingStartMethod(viewModel.selectedVehicle.value?.vin)
            },
            onCancelClick = {
                viewModel.showDialog(false)
            },
            onDismissRequest = {}
        )
    }
}

@Composable
fun NavigationObserver(
    viewModel: PncVehicleSelectionViewModel,
    lifecycleOwner: LifecycleOwner,
    navigateToPayment: () -> Unit,
    navigateToPairing: (PairingEvent) -> Unit
) {
    viewModel
        .navigationEventsChannelFlow
        .observeAsEvents(
            lifecycleOwner = lifecycleOwner
        ) { event: NavigationEvent ->
            when(event){
                is NavigationEvent.PairingNavigationEvent -> {
                    navigateToPairing(event.pairingEvent)
                }
                is NavigationEvent.CloseNavigationEvent -> {
                    // A close event leads to the payment destination, not back to the previous
                    // screen.
                    navigateToPayment.invoke()
                }
            }
        }
}
