/*
 * Runs a remote engine start/stop screen: it watches the view model's LiveData for the run timer,
 * the composite engine state, the info-dialog settings and the merged engine status, and draws
 * each into a view binding. A button click passes through a confirmation or legal dialog, whose
 * result returns through onActivityResult. It then calls reloadEngineStatus, which asks the view
 * model for a merged status tagged with a request type. When that status comes back OK with a
 * nonzero type, the request goes out as an activity for result (SRP) or an event-bus event (JWT).
 * Activity results for request codes 1321 (start) and 1328 (stop) drive the snackbars and the
 * local engine emulator. The binding is valid only between onCreateView and onDestroyView, and
 * viewModel is assigned in onCreateView, so every handler assumes both already exist.
 */
package com.pelderio.enginestart.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.enginestart.LocalEngineEmulator
import com.pelderio.enginestart.RemoteEngineStatusAction
import com.pelderio.enginestart.events.EngineStartRequestCode
import com.pelderio.enginestart.events.RemoteEngineStatusUX
import com.pelderio.enginestart.model.DisplayInformationSettings
import com.pelderio.enginestart.viewmodel.EngineStartViewModel
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.myrui.error.model.ErrorFeedback
import javax.inject.Inject
import unnamed.AirConditionerStatus
import unnamed.CarListCache
import unnamed.CompositeEngineState
import unnamed.EngineCompositeStatus
import unnamed.EngineStartButtonMapper
import unnamed.RxBus as EventBus
import unnamed.FragmentEngineControlBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.IntentProvider
import unnamed.MergedEngineStatus
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteServicesRequestEvent
import unnamed.SnackBarHelper
import unnamed.isSvtError
import unnamed.SvtErrorHandler
import unnamed.TimerData
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey
import unnamed.getProviderResource
import unnamed.navigateSafe
import unnamed.setToolbar

/**
 * Implements SvtErrorHandler by showing the SVT popup as a navigation destination. Its fields are
 * filled by Dagger in onAttach.
 */
class EngineControlFragment : Fragment(), SvtErrorHandler {

    /**
     * Used once in onCreateView to obtain the EngineStartViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Localized texts looked up by key with getOrKey for labels, the toolbar title and snackbar
     * banners.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var preferencesManager: Preferences

    @Inject
    lateinit var remoteServiceIntentProvider: IntentProvider

    /**
     * Turns a RemoteEngineStatusUX into the visibilities, background resource and enabled flag
     * applied in handleRemoteEngineStatus.
     */
    @Inject
    lateinit var engineStatusUXSettingsFactory: EngineStartButtonMapper

    @Inject
    lateinit var errorFeedbackInterpreter: ErrorFeedbackInterpreter

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Its currentCar picks how a start/stop request is sent; a null current car means no request
     * is sent.
     */
    @Inject
    lateinit var carListCache: CarListCache

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EngineStartViewModel
    /**
     * The binding getter throws NullPointerException when used while _binding is null: before
     * onCreateView, after onDestroyView, or in any callback that runs while no view exists.
     */
    private var _binding: FragmentEngineControlBinding? = null
    private val binding: FragmentEngineControlBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the injected fields ready before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_car, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEngineControlBinding.inflate(inflater, container, false)
        // Setting binding.viewModel lets the layout's binding expressions read the view model.
        // executePendingBindings applies them right away, so the returned root is already filled
        // in.
        viewModel = getProviderResource(viewModelFactory).provider.get(EngineStartViewModel::class.java)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone; the observers below stop at the same
        // moment because they use viewLifecycleOwner.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides rootView behind the progress bar until the first merged status or remote status
        // handler calls hideProgressBar.
        showProgressBar()
        initWordings()
        initIcEngineStartStop()
        initToolbarRightButton()
        initToolbar()
        initBtCloseEngineStart()
        // Every observer is bound to viewLifecycleOwner, so it lives exactly as long as _binding
        // is non-null and gets the latest value again when the view is recreated.
        viewModel.engineRunningTimeLiveData.observe(viewLifecycleOwner) { handleEngineRunningTime(it) }
        viewModel.engineStartStateSubjectLiveData.observe(viewLifecycleOwner) { handleEngineStartStateSubject(it) }
        viewModel.displayInformationSettingsLiveData.observe(viewLifecycleOwner) { showInformationAirConSystemIsNeed(it) }
        // A merged status is processed only when the view model has a localEngineEmulator. The
        // progress bar is hidden after every emission, whatever the status or emulator.
        viewModel.mergedEngineStatusLiveData.observe(viewLifecycleOwner) { result ->
            viewModel.localEngineEmulator?.let { emulator ->
                when (result.status) {
                    Status.SUCCESS -> mergedEngineStatusSuccess(result, emulator)
                    Status.ERROR -> mergedEngineStatusError(result)

                    else -> {
                        // nothing to do
                    }
                }
            }
            hideProgressBar()
        }

    }

    private fun handleAirConditionStatus(airConditionerStatus: AirConditionerStatus) {
        binding.airConditionerStatusText.setText(airConditionerStatus.statusLabel)
    }

    private fun handleEngineRunningTime(timerData: Resource<TimerData>) {
        when (timerData.status) {
            Status.SUCCESS -> {
                // Pads to two digits, e.g. minutes 5 becomes "05" and 12 stays "12".
                binding.minutesText.text = "${timerData.data?.minutes}".padStart(2, '0')
                binding.secondsText.text = "${timerData.data?.seconds}".padStart(2, '0')
                binding.colonText.text = ":"
                timerData.data.toString()
            }
            Status.ERROR -> {
                timerData.data.toString()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * On success, applies the engine status, the remote status and the air-conditioner status in
     * that order, and ignores null data. On error, forces the RES_NOT_AVAILABLE layout.
     */
    private fun handleEngineStartStateSubject(compositeEngineState: Resource<CompositeEngineState>) {
        when (compositeEngineState.status) {

            Status.SUCCESS -> {
                compositeEngineState.data?.let {
                    handleEngineStatus(it.engineStatus)
                    handleRemoteEngineStatus(it.remoteRemoteEngineStatus)
                    handleAirConditionStatus(it.airConditionerStatus)
                }
            }
            Status.ERROR -> {
                handleRemoteEngineStatus(RemoteEngineStatusUX.RES_NOT_AVAILABLE)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun handleEngineStatus(engineStatus: EngineCompositeStatus) {
        binding.engineStatusText.setText(engineStatus.statusLabel)
        binding.engineButtonText.setText(engineStatus.engineButtonLabel)
        // The animation plays only while the engine reports on, and is cancelled otherwise.
        if (engineStatus.isOn) {
            binding.engineAnimation.playAnimation()
        } else {
            binding.engineAnimation.cancelAnimation()
        }
    }

    /**
     * Checks the result intent for an SVT error first, which opens the SVT popup. Otherwise it
     * shows the ErrorFeedback extra, or ErrorFeedback.generic() when that extra or the whole
     * intent is null.
     */
    private fun handleRemoteEngineError(data: Intent?) {
        if (isSvtError("svt_kamereon_response_code", data)) {
            showSvtErrorPopUp()
        } else {
            val errorFeedback = data?.getParcelableExtra<ErrorFeedback>("remote_request_error") ?: ErrorFeedback.generic()
            errorFeedbackInterpreter.handleError(
                view = binding.rootView,
                context = requireContext(),
                errorFeedback = errorFeedback
            )
        }
    }

    private fun handleRemoteEngineStatus(remoteRemoteEngineStatus: RemoteEngineStatusUX) {

        // hideProgressBar makes rootView visible, but the mapper's rootViewVisibility set just
        // below overrides it, so the mapper has the final say.
        hideProgressBar()
        val engineStatusUX = engineStatusUXSettingsFactory.makeFromEngineStatusUX(remoteRemoteEngineStatus)

        binding.rootView.visibility = engineStatusUX.rootViewVisibility
        binding.centreTimerLayout.visibility = engineStatusUX.centreTimerVisibility
        binding.centreCarOpenResNotAvailable.visibility = engineStatusUX.centreCarOpenResNotAvailableVisibility
        binding.centreResNotAvailable.visibility = engineStatusUX.centreResNotAvailableVisibility
        binding.centreStartedFromOtherDevices.visibility = engineStatusUX.centreStartedFromOtherDevicesVisibility
        binding.noMoreCycles.visibility = engineStatusUX.noMoreCyclesVisibility
        binding.informationIcon.visibility = engineStatusUX.informationIconVisibility
        binding.engineStatusText.visibility = engineStatusUX.engineStatusVisibility
        binding.airConditionerStatusText.visibility = engineStatusUX.airStatusVisibility

        binding.engineStartStopButton.setBackgroundResource(engineStatusUX.engineStartStopBackgroundResource)
        // The button's background and its enabled state both come from the mapper, so a status
        // that forbids start/stop also disables clicks.
        binding.engineStartStopButton.isEnabled = engineStatusUX.isEngineStartStop
    }

    /**
     * Opposite of showProgressBar: exactly one of the progress bar and rootView is visible at a
     * time.
     */
    private fun hideProgressBar() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.rootView.visibility = View.VISIBLE
    }

    private fun initBtCloseEngineStart() {
        binding.closeButton.setOnClickListener {
            closeEngineStart()
        }
    }

    private fun initIcEngineStartStop() {
        binding.engineStartStopButton.setOnClickListener {
            handleEngineStartStopClick()
        }
    }

    private fun initToolbar() {
        setToolbar(binding.toolbarLayout.toolbar, wording.getOrKey("engine_start_title"))
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finishOnToolbarClick()
        }
    }

    private fun initToolbarRightButton() {
        binding.toolbarLayout.rightButton.setOnClickListener {
            navigateToEngineControlInformation()
        }
    }

    private fun initWordings() {
        binding.cycleDurationText.text = wording.getOrKey("engine_start_cycle_duration")
        binding.secondsTitleText.text = wording.getOrKey("engine_start_seconds_title")
        binding.minutesTitleText.text = wording.getOrKey("engine_start_minutes_title")
        binding.impossibleText.text = wording.getOrKey("engine_start_impossible")
        binding.carOpenOrMovingText.text = wording.getOrKey("engine_start_car_open_or_moving")
        binding.startedFromOtherDeviceText.text = wording.getOrKey("engine_start_was_started_from_other_device")
        binding.unlockFeatureExplanationText.text = wording.getOrKey("engine_start_unlock_feature_explanation")
        binding.notAvailableText.text = wording.getOrKey("engine_start_not_available")
        binding.checkConditionsText.text = wording.getOrKey("engine_start_check_conditions")
        binding.listOfConditionsText.text = wording.getOrKey("engine_start_list_of_conditions")
        binding.closeButton.text = wording.getOrKey("generic_close_cta")
    }

    /**
     * Passes the response code and the string form of the data to handleSvtSensibleError, which
     * decides how the error is shown.
     */
    private fun mergedEngineStatusError(mergedEngineStatus: Resource<MergedEngineStatus>) {
        handleSvtSensibleError(
            code = mergedEngineStatus.codeResponse,
            responseMessage = mergedEngineStatus.data.toString()
        )
    }

    private fun mergedEngineStatusForStartStop(localEngineEmulator: LocalEngineEmulator, mergedEngineStatus: MergedEngineStatus) {
        // Sends the actual request only when the merged status is OK; otherwise the view model
        // refreshes the remote status instead.
        if (mergedEngineStatus.isOk) {
            // send remote engine start  | stop request
            sendRequestEngineStartStop(mergedEngineStatus.requestType)
        } else {
            // update merged engine state
            viewModel.reloadRemoteEngineStatus(mergedEngineStatus, localEngineEmulator)
        }
    }

    private fun mergedEngineStatusForUpdate(localEngineEmulator: LocalEngineEmulator, mergedEngineStatus: MergedEngineStatus) {
        val engineStatusUX = mergedEngineStatus.remoteEngineStatusUX
        // Status-only path: the view model reloads the remote engine status from the merged result
        // and the emulator.
        viewModel.reloadRemoteEngineStatus(mergedEngineStatus, localEngineEmulator)
    }

    private fun mergedEngineStatusSuccess(
        mergedEngineStatus: Resource<MergedEngineStatus>,
        localEngineEmulator: LocalEngineEmulator
    ) {

        // Null data is ignored. For example, a click on start requests type 1321, so the result
        // takes the start/stop branch, while the default type 0 from a refresh takes the update
        // branch.
        mergedEngineStatus.data?.let {
            // request type 0 is a plain status update
            if (it.requestType == 0) {
                mergedEngineStatusForUpdate(localEngineEmulator, it)
            } else {
                mergedEngineStatusForStartStop(localEngineEmulator, it)
            }
        }
    }

    /**
     * The default requestType 0 marks a plain refresh. Without an emulator nothing is fetched and
     * the progress bar is hidden at once, because no merged status will arrive to hide it.
     */
    private fun reloadEngineStatus(remoteEngineStatusAction: RemoteEngineStatusAction, requestType: Int = 0) {
        showProgressBar()
        val localEngineEmulator = viewModel.localEngineEmulator
        if (localEngineEmulator != null) {
            // The emulator's local engine status goes to the view model together with the remote
            // action and the request type; the answer comes back through
            // mergedEngineStatusLiveData.
            viewModel.fetchMergedEngineStatus(localEngineEmulator.getLocalEngineStatus(), remoteEngineStatusAction, requestType)
        } else {
            hideProgressBar()
        }
    }

    private fun sendRequestEngineStart() {
        waitEngineStatusAndSendRequestEngineStartStop(RemoteEngineStatusAction.UPDATE_BEFORE_START, 1321)
    }

    private fun sendRequestEngineStartStop(requestType: Int) {
        val currentCar = carListCache.currentCar
        currentCar?.let {
            when (it.remoteSecurityProtocol) {
                // SRP uses requestType as the request code, so the result lands in the 1321 or
                // 1328 branch of onActivityResult.
                RemoteSecurityProtocol.SRP -> {
                    val intent = remoteServiceIntentProvider.provideIntent(requestType)
                    startActivityForResult(intent, requestType)
                }

                // JWT publishes the VIN and request code on the event bus, together with the host
                // activity's finish as a callback; no result comes back to this fragment along
                // this path.
                RemoteSecurityProtocol.JWT -> {
                    EventBus.publish(
                        RemoteServicesRequestEvent(
                            vin = it.vin,
                            requestCode = requestType,
                            finishActivity = requireActivity()::finish
                        )
                    )
                }

                else -> {
                    // Any other protocol gets a generic error banner, and no request is sent.
                    snackBarHelper.error(binding.preRootView, wording.getOrKey("banner_title_oups"))
                }
            }
        }
    }

    private fun sendRequestEngineStop() {
        waitEngineStatusAndSendRequestEngineStartStop(RemoteEngineStatusAction.UPDATE_BEFORE_STOP, 1328)
    }

    private fun showInformationAirConSystemIsNeed(displayInformationSettings: Resource<DisplayInformationSettings>) {
        // Shows the dialog when loading failed or the flag is explicitly false. Successful null
        // data compares null == false, which is false, so no dialog appears.
        if (displayInformationSettings.status != Status.SUCCESS || displayInformationSettings.data?.isNotNeedShowInformationAirConSystem == false) {
            val dialogFragment = InformationAirConSystemStyleDialogFragment.newInstance()
            // The target fragment and request code route the dialog's result to onActivityResult.
            dialogFragment.setTargetFragment(this@EngineControlFragment, EngineStartRequestCode.INFORMATION_AIR_CON_SYSTEM_STYLE.code)
            dialogFragment.show(
                requireFragmentManager(), InformationAirConSystemStyleDialogFragment::class.java
                    .simpleName
            )
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.rootView.visibility = View.INVISIBLE
    }

    private fun showSnackBarEngineStartOk() {
        snackBarHelper.success(binding.preRootView, wording.getOrKey("banner_title_engine_start_success"))
    }

    private fun showSnackBarEngineStopOk() {
        snackBarHelper.success(binding.preRootView, wording.getOrKey("banner_title_engine_stop_success"))
    }

    private fun waitEngineStatusAndSendRequestEngineStartStop(
        remoteEngineStatusAction: RemoteEngineStatusAction,
        requestType: Int
    ) {
        // Delegates to reloadEngineStatus with an explicit request type, so the merged status that
        // comes back carries the start or stop code.
        reloadEngineStatus(remoteEngineStatusAction, requestType)
    }



    /**
     * Dispatches on the request code. The first three codes come from dialogs whose target is this
     * fragment; 1321 and 1328 come from the SRP activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EngineStartRequestCode.INFORMATION_AIR_CON_SYSTEM_STYLE.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Mutates the current value in place rather than emitting a new one, so when
                    // LiveData delivers that value again after view recreation, the air-con dialog
                    // is skipped.
                    viewModel.displayInformationSettingsLiveData.value?.data?.isNotNeedShowInformationAirConSystem = true
                    hideProgressBar()
                } else {
                    // Declining the air-con information closes the whole screen.
                    activity?.finish()
                }
            }

            EngineStartRequestCode.INFORMATION_LEGAL_REQUIREMENT.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Accepting the legal information continues into the start flow, which first
                    // refreshes the status.
                    sendRequestEngineStart()
                }
            }

            EngineStartRequestCode.INFORMATION_AIR_CON_CONTROL.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Confirming in the engine-on dialog starts the stop flow.
                    sendRequestEngineStop()
                }
            }

            1321 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On success the local emulator is also switched so local state follows
                        // the remote command.
                        showSnackBarEngineStartOk()
                        viewModel.localEngineEmulator?.startEngine()
                    }

                    Activity.RESULT_CANCELED -> {
                        // cancelled: nothing to do
                    }

                    else -> {
                        // Any result code other than OK or cancelled refreshes the status after
                        // the failed start, then reports the error from the intent.
                        reloadEngineStatus(RemoteEngineStatusAction.UPDATE_AFTER_START)
                        handleRemoteEngineError(data)
                    }
                }
            }

            1328 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showSnackBarEngineStopOk()
                        viewModel.localEngineEmulator?.stopEngine()
                    }

                    Activity.RESULT_CANCELED -> {
                        // cancelled: nothing to do
                    }

                    else -> handleRemoteEngineError(data)
                }
            }
        }
    }

    override fun showSvtErrorPopUp() {
        // navigateSafe receives the expected current destination along with the action to the SVT
        // dialog.
        val navController = findNavController()
        navController.navigateSafe(
            R.id.engineControlFragment,
            R.id.action_engineControlFragment_to_svtKamereonDialogFragment
        )
    }

    private fun closeEngineStart() {
        // Same effect as the toolbar navigation click: the host activity finishes.
        activity?.finish()
    }

    private fun handleEngineStartStopClick() {
        val compositeEngineState = viewModel.engineStartStateSubjectLiveData.value
        // Clicks are ignored until the first composite state with data has arrived.
        val engineState = compositeEngineState?.data ?: return
        // When the engine is on, only the confirmation dialog is shown; its OK result comes back
        // as INFORMATION_AIR_CON_CONTROL and sends the stop request.
        if (engineState.engineStatus.isOn) {
            // engine is ON
            val confirmAirConControlDialogFragment =
                EngineStartStopConfirmationDialogFragment.newInstance()
            confirmAirConControlDialogFragment.setTargetFragment(
                this@EngineControlFragment,
                EngineStartRequestCode.INFORMATION_AIR_CON_CONTROL.code
            )
            confirmAirConControlDialogFragment.show(
                requireFragmentManager(),
                "AirConControlDialogFragment"
            )
        } else {
            // engine is OFF
            val displayInformationSettingsLiveData = viewModel.displayInformationSettingsLiveData
            // Starts directly when the settings are missing, unsuccessful, without data, or say
            // legal information is not needed. Only successful data with
            // isNotNeedShowInformationLegalRequirements false shows the legal dialog first.
            if (displayInformationSettingsLiveData.value == null || displayInformationSettingsLiveData.value!!.status != Status.SUCCESS || displayInformationSettingsLiveData.value!!.data == null || displayInformationSettingsLiveData.value!!.data!!.isNotNeedShowInformationLegalRequirements) {
                sendRequestEngineStart()
            } else {
                val informationLegalRequirementsDialogFragment =
                    InformationLegalRequirementsDialogFragment.newInstance()
                informationLegalRequirementsDialogFragment.setTargetFragment(
                    this@EngineControlFragment,
                    EngineStartRequestCode.INFORMATION_LEGAL_REQUIREMENT.code
                )
                informationLegalRequirementsDialogFragment.show(
                    requireFragmentManager(),
                    InformationLegalRequirementsDialogFragment::class.java.simpleName
                )
            }
        }
    }

    private fun finishOnToolbarClick() {
        activity?.finish()
    }

    private fun navigateToEngineControlInformation(){
        // Navigates by destination id, without the safe variant used for the SVT popup.
        findNavController().navigate(R.id.engineControlInformationFragment)
    }
}
