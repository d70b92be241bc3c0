/*
 * Shows a screen for editing a vehicle's minimum and target charge levels on a battery gradient
 * widget, and sends the chosen range to the backend. The stored range comes from the fragment
 * arguments. Wording, the banner and the vehicle assets come from a shared view model. Moving the
 * widget shows or hides the save/cancel block. Saving shows a loader, sets awaitingPostResult and
 * posts the range. The resulting command id starts long polling, and a poll success closes the
 * host activity. The flag is saved in instance state, so a response that arrives across recreation
 * is still handled once.
 */
package com.pelderio.ev.ui.features.batterysettings.v2g

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.facade.Status
import com.pelderio.core.facade.data
import com.pelderio.core.facade.succeeded
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment
import com.pelderio.myrui.widget.InformationView
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.android.support.AndroidSupportInjection
import unnamed.Event
import unnamed.EvV2GBatterySettingsBinding
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.SocLevels
import unnamed.findActionBar

class EvV2GBatterySettingsFragment :  Fragment(R.layout.fragment_ev_v2g_battery_settings){

    /**
     * Both view models are scoped to the host activity, so their LiveData outlives this fragment's
     * view and hands its latest value to each new observer.
     */
    private val evV2GBatterySettingsViewModel by activityViewModels<EvV2GBatterySettingsViewModel> { factory }
    private val evProgramViewModel by activityViewModels<EvProgramViewModel> { factory }
    /**
     * The lazy delegate creates the listener once per fragment instance, however often the view is
     * recreated.
     */
    private val rangeChangeListener by lazy { GradientChangeListener(this) }

    /**
     * This is cleared in onDestroyView, so requireBinding throws IllegalStateException when called
     * outside the view lifecycle.
     */
    private var binding: EvV2GBatterySettingsBinding? = null
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val requireBinding: EvV2GBatterySettingsBinding
        get() = checkNotNull(binding)
    @Inject
    lateinit var snackBarHelper: SnackBarHelper
    /**
     * minSoc and targetSoc are overwritten from the arguments in onViewCreated. They are the
     * stored range that cancel restores and that hideShowBtnBlock compares against.
     */
    var minSoc: Int = 0
    var targetSoc: Int = 100
    /**
     * Only onSaveClicked sets this to true, and the first post result that is observed afterwards
     * clears it.
     */
    private var awaitingPostResult = false

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is ready before any activityViewModels
        // access in onViewCreated.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_POST_RESULT, awaitingPostResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            awaitingPostResult = savedInstanceState.getBoolean(KEY_AWAITING_POST_RESULT)
        }
        EvV2GBatterySettingsBinding.bind(view).also {
            binding = it
        }

        requireBinding.let {
            evV2GBatterySettingsViewModel.getBatteryTypeBannerWording()
            evV2GBatterySettingsViewModel.loadBatterySettingsAssets()

            // Bundle.getInt returns 0 for a missing key, so absent arguments give a range of 0 to
            // 0.
            minSoc = requireArguments().getInt("SOC_MIN")
            targetSoc = requireArguments().getInt("SOC_TARGET")
            val wording = evV2GBatterySettingsViewModel.getWording()
            findActionBar()?.setSubtitle(wording.screenTitle)
            it.textviewBatterySettingsSubtitle.text = wording.screenSubTitle
            it.buttonBatterySettingsSave.text = wording.save
            it.buttonBatterySettingsCancel.text = wording.cancel

            evV2GBatterySettingsViewModel.batteryTypeBannerInfo.observe(viewLifecycleOwner) { informationData ->
                it.informationviewBatterySettings.visibility = if (informationData.isMessageVisible ) View.VISIBLE else View.GONE
                it.informationviewBatterySettings.setInformationView(
                    text = informationData.message,
                    type = InformationView.Type.IDEA
                )
            }

            it.batteryStatus.listener = rangeChangeListener
            it.buttonBatterySettingsSave.setOnClickListener { clickedView -> onSaveClicked(it, this, clickedView) }
            it.buttonBatterySettingsCancel.setOnClickListener { clickedView -> onCancelClicked(it, this, clickedView) }

            // The activity-scoped LiveData replays an earlier post result to this new observer.
            // The flag stops that stale value from hiding the loader again, showing a snackbar or
            // restarting polling.
            evV2GBatterySettingsViewModel.postSocTargetLiveData.observe(viewLifecycleOwner) { result ->
                if (!awaitingPostResult) return@observe
                awaitingPostResult = false
                handlePostResult(result, wording.errorMessage)
            }
            evProgramViewModel.longPollResult.observe(viewLifecycleOwner, ::handleLongPollResult)

            // The launch is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed before it runs.
            evV2GBatterySettingsViewModel.vehicleModelAssetsLiveData.observe(viewLifecycleOwner) { vehicleAssets ->
                viewLifecycleOwner.lifecycleScope.launch {
                    requireBinding.batteryStatus.init(
                        wording.maxChargeLabel,
                        targetSoc,
                        wording.minChargeLabel,
                        minSoc,
                        wording.reservedUsage,
                        wording.dailyUsage,
                        wording.tripUsage,
                        wording.minChargeFrom,
                        wording.minChargeTo,
                        wording.maxChargeFrom,
                        vehicleAssets
                    )
                }
            }
        }
    }

    private fun handleLongPollResult(event: Event<Resource<String>>) {
        // Only content returned by contentIfNotHandled is acted on. SUCCESS finishes the whole
        // activity, ERROR shows a snackbar, and any other status is ignored.
        event.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    snackBarHelper.error(requireBinding.root, resource.message ?: "")
                }
                else -> {}
            }
        }
    }

    private fun handlePostResult(result: Result<SocLevels>, errorMessage: String) {
        // The loader is hidden on both the success path and the error path.
        LoaderDialogFragment.hideLoader(childFragmentManager)
        val commandId = result.data?.commandId
        // A successful result without a commandId is handled like a failure, because polling needs
        // the id.
        if (result.succeeded && commandId != null) {
            evProgramViewModel.startPolling(commandId)
            LongPollDialogFragment.show(childFragmentManager)
        } else {
            snackBarHelper.error(requireBinding.root, errorMessage)
        }

    }

    // The save/cancel block is hidden while the selected range equals the stored one.
    fun hideShowBtnBlock(newMinSoc: Int, newMaxSoc: Int){
        requireBinding.linearlayoutBatterySettingsCta.visibility = when (newMinSoc == minSoc && newMaxSoc == targetSoc) {
            true -> View.GONE
            else -> View.VISIBLE
        }

    }

    /**
     * The WeakReference keeps the widget from holding the fragment alive after the fragment is
     * gone.
     */
    class GradientChangeListener (fragment: EvV2GBatterySettingsFragment): BatteryStatusCarGradient.OnChangeListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onChange(minSoc: Int, maxSoc: Int) {
            fragmentRef.get()?.hideShowBtnBlock(maxSoc, minSoc)
        }
    }

    companion object {
        private const val KEY_AWAITING_POST_RESULT = "awaiting_post_result"

        @JvmStatic
        fun onCancelClicked(
            b: EvV2GBatterySettingsBinding,
            fragment: EvV2GBatterySettingsFragment,
            view: View
        ) {
            // This puts the widget back to the stored values. For example, with a stored range of
            // 20–80 that the user dragged to 30–90, cancel sets 20 and 80 again.
            b.batteryStatus.setBatteryChargeValues(fragment.minSoc.toFloat(), fragment.targetSoc.toFloat())
        }

        @JvmStatic
        fun onSaveClicked(
            b: EvV2GBatterySettingsBinding,
            fragment: EvV2GBatterySettingsFragment,
            view: View
        ) {
            // The loader goes up before the flag is set and the request is posted, and
            // handlePostResult takes it down.
            LoaderDialogFragment.showLoader(fragment.childFragmentManager)
            fragment.awaitingPostResult = true
            val batteryChargeValues = b.batteryStatus.batteryChargeValues
            // The widget's first and second values are passed in that order, the same order
            // setBatteryChargeValues receives minSoc and targetSoc in onCancelClicked.
            fragment.evV2GBatterySettingsViewModel.postSocTarget(batteryChargeValues[0], batteryChargeValues[1])
        }
    }
}
