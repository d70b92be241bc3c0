package com.accenture.bradeza.features.carpage.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider as z
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.myrui.composable.BottomSheetActionType
import java.net.MalformedURLException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import unnamed.CarPageUiModel
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.SnackBarHelper

@ExperimentalComposeUiApi
open class CarPageFragment : Fragment(), CoroutineScope {

    lateinit var viewModelFactory: z.Factory

    lateinit var snackBarHelper: SnackBarHelper

    companion object {
        fun newInstance() = CarPageFragment()
    }

    private var binding: CompletableJob? = null

    fun injectMembers() {
        FragmentInjector.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are set before anything
        // attach-related runs.
        injectMembers()
        super.onAttach(context)
    }

    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createDataForFormatSubtitleChargeSchedule()

        // Bound to viewLifecycleOwner, this observer stops when the view is destroyed, even though
        // the service was launched against the fragment lifecycle.
        getCompanionAppViewModel().getCompanionAppStateLiveData().observe(viewLifecycleOwner,
            CompanionAppStateCallback(this))
        getCompanionAppViewModel().launchService(lifecycle)

        // A new Job is created with every view, and it is cancelled only in onDestroy.
        binding = Job()
        observeDataNotAvailable()
        // A missing "vin" argument stores an empty string rather than null.
        arguments?.let {
            getCarPageViewModel().vinFromDeeplinkArgument.value =
                it.getString("vin") ?: ""
        }

        initObservers()

        return carPageFragmentComposable()
    }

    fun initObservers() {
        getCarPageViewModel().readyForDeeplinkTileAction.observe(viewLifecycleOwner) { readyForRedirection ->
            if (readyForRedirection) {
                handleNewCarPageDeepLinks()
            }
        }
        getCarSelectionViewModel().currentItemSpinner.observe(viewLifecycleOwner) {
            getCarPageViewModel().setCurrentSelectedItem(it)
        }
    }

    fun launchGetConnectedVehicles() {
        getCarPageViewModel().clearViewModelData()
        getRemoteViewModel().clearViewModelData()
        getCarPageViewModel().getConnectedVehiclesByVin()
    }

    override fun onResume() {
        super.onResume()
        // The extra is removed once it has been handled, so later resumes of the same activity do
        // not reload the vehicles again.
        activity?.intent?.extras?.getBoolean("pairing_Success")?.let {
            if (it) {
                launchGetConnectedVehicles()
                activity?.intent?.removeExtra("pairing_Success")
            }
        }

        // Refresh the garage after a vehicle was added or deleted
        if (arguments?.getBoolean("REFRESH_CARPAGE_AFTER_ADD") == true) {
            getCarPageViewModel().isRefreshing = true
            getCarPageViewModel().isEnableDeeplinksRefreshing = false
            updateGarage()
        } else if (arguments?.getBoolean("REFRESH_CARPAGE_AFTER_DELETE") == true) {
            getCarPageViewModel().isRefreshing = true
            getCarPageViewModel().isEnableDeeplinksRefreshing = false
            updateGarage()
        }

        // This runs on every resume, not only after a refresh.
        getCarPageViewModel().getBackGroundImageUrl()
    }

    fun updateGarage() {
        getCarPageViewModel().getConnectedVehicles()
    }

    fun onBottomSheetActionClick(
        scope: CoroutineScope,
        bottomSheetState: SheetState,
        remoteViewModel: CarPageRemoteUiModel?,
        actionButton: BottomSheetActionButton
    ) {
        // Both casts throw if the UI state is not a CarPageUiModel, including when it is null.
        // They run before the action type is checked, so a REDIRECTION click fails the same way.
        val carGateway = (getCarPageViewModel().getCarPageUiState()
            .value as CarPageUiModel).carGateway
        val vin = (getCarPageViewModel().getCarPageUiState().value as CarPageUiModel).vin

        when (actionButton.actionType) {
            BottomSheetActionType.REDIRECTION -> {
                handleSpecificErrorNavigation(actionButton.destination)
            }
            BottomSheetActionType.RETRY -> {
                // RETRY reopens the PIN sheet only for HORN and LIGHT. Retrying any other remote,
                // or a null remote model, does nothing.
                if (remoteViewModel?.remoteEnum == CarPageRemoteEnum.HORN) {
                    showHornBottomSheetPinCode(
                        vin = vin,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                } else if (remoteViewModel?.remoteEnum == CarPageRemoteEnum.LIGHT) {
                    showLightBottomSheetPinCode(
                        vin = vin,
                        scope = scope,
                        bottomSheetState = bottomSheetState
                    )
                }
            }
            else -> {
                // A null remote model matches no branch here and falls through to the empty else.
                when (remoteViewModel?.remoteEnum) {
                    CarPageRemoteEnum.HORN -> {
                        launchRemoteHornAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.LIGHT -> {
                        launchRemoteLightAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.HVAC -> {
                        // The remote shows as loading before the request is posted.
                        getRemoteViewModel().toggleRemoteLoading(remoteViewModel.remoteEnum)
                        getHvacViewModel().postHvacInstantStart(
                            carGateway = carGateway,
                            vin = vin,
                            LeatestTriggeredRemoteEnum = remoteViewModel.remoteEnum
                        )
                    }
                    CarPageRemoteEnum.HVAC_TEMP -> {
                        getRemoteViewModel().toggleRemoteLoading(remoteViewModel.remoteEnum)
                        getHvacViewModel().postHvacInstantStart(
                            carGateway = carGateway,
                            vin = vin,
                            targetTemp = getBottomSheetViewModel().targetTemperature.value,
                            LeatestTriggeredRemoteEnum = remoteViewModel.remoteEnum
                        )
                    }
                    CarPageRemoteEnum.LOCK -> {
                        launchRemoteUnlockAction(remoteViewModel)
                    }
                    CarPageRemoteEnum.UNLOCK -> {
                        launchRemoteLockAction(scope, bottomSheetState, remoteViewModel, vin)
                    }
                    CarPageRemoteEnum.INSTANT_CHARGE -> {
                        getInstantChargeViewModel().apply {
                            launchInstantCharge(
                                vin,
                                (getCarPageViewModel().getCarPageUiState().value as CarPageUiModel).services,
                                remoteViewModel.remoteEnum
                            )
                        }
                    }
                    // Pause and resume share one call, and the enum passed on tells them apart.
                    CarPageRemoteEnum.INSTANT_PAUSE_CHARGE,
                    CarPageRemoteEnum.INSTANT_RESUME_CHARGE -> {
                        getInstantChargeViewModel().apply {
                            launchPauseResumeCharge(
                                vin,
                                remoteViewModel.remoteEnum
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun handleSpecificErrorNavigation(destination: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(destination)
            // Only this exact destination string gets the extra that starts the PIN setup step.
            if (destination == "mycarapp://pin/init_pin") {
                intent.putExtra("start_init_pin_step", true)
            }
            requireActivity().startActivity(intent)
        } catch (malformedException: MalformedURLException) {
            malformedException.toString()
        } catch (activityException: ActivityNotFoundException) {
            activityException.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getCarPageViewModel().readyForDeeplinkTileAction.removeObservers(viewLifecycleOwner)
        clearArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleUnpairVehicleWhenVinNotChanged()
    }
}
