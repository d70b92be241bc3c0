/*
 * Turns success, error and loading updates for mileage, fuel and hybrid autonomy, lock state and
 * plug state into StatusState values pushed to the StatusPanel slots, and drives the fragment's
 * progress dialog and banners. Each public handler switches on the resource status and delegates
 * to a small private helper that updates one panel slot. Every loading state reuses one
 * StatusState instance built from "...". The fragment's handleSslError gets the throwable message
 * on error paths; for patch mileage a generic error banner is shown only when that check returns
 * false.
 */
package com.accenture.bradeza.features.carstatus.paired.section

import com.accenture.bradeza.R
import com.accenture.bradeza.features.carstatus.paired.PairedCarFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.myrui.status.items.LockUnlockStatusResourceIcons
import com.pelderio.shared.facades.UiResource
import renault.glue.kamareon.data.models.mileage.DynamicMileage
import timber.log.Timber
import unnamed.BannerHelper
import unnamed.MileageExtractor
import unnamed.MileageFormatter
import unnamed.MileageInfo
import unnamed.VehicleMileageInfo as MileageResult
import unnamed.OneShotEvent
import unnamed.PlugStatusMapper
import unnamed.StatusItem
import com.pelderio.myrui.status.StatusPanel
import unnamed.StatusState
import unnamed.WordingUtils
import unnamed.BatteryStatusEntity as BatteryStatus
import unnamed.RemoteLockUnlockStatus as LockStatus

/**
 * Wrapped around TILDE_SIGN to build the " ~ " prefix that both autonomy values are formatted
 * with.
 */
private const val STRINGS_SPACE = " "

/**
 * This class is responsible for handling all the results it receives
 * and displaying their states in the view accordingly
 *
 * @param pairedCarFragment object of [PairedCarFragment] to which this handler is attached
 * @param wording object of [Map] containing all the required wording
 * @param statusPanel object of [StatusPanel] to manage the status panel view in paired car fragment
 */
internal class MiddleSectionHandler(
        private val wording: Map<String, String>,
        private val mileageFormatter: MileageFormatter,
        private val pairedCarFragment: PairedCarFragment,
        private val statusPanel: StatusPanel
)  {
    /**
     * Built once and shared by every panel slot, so all loading indicators show the same "..."
     * text.
     */
    private val loadingStatus = StatusState.loading(LOADING_TEXT)

    /**
     * This method gets called when current manual mileage is received
     *
     * @param carResource object of [Resource] containing current mileage info
     */
    fun handleCurrentManualMileage(carResource: Resource<Car>?) {
        Timber.d("carResource $carResource")
        // A null resource or status renders nothing, so the manual mileage slot keeps whatever
        // state it last showed.
        if (carResource == null || carResource.status == null) {
            return
        }
        handleCurrentManualMileageResource(carResource)
    }

    /**
     * This method gets called when patch manual mileage is received
     *
     * @param carResourceOneShot object of [OneShotEvent] wrapping the [Resource] with patch mileage info
     */
    fun handlePatchManualMileage(carResourceOneShot: OneShotEvent<Resource<MileageResult>>?) {
        Timber.d("carResource $carResourceOneShot")
        // Content is read through contentIfNotHandled; when that yields null the method returns
        // without touching the panel or dialog.
        val carResource: Resource<MileageResult>? = carResourceOneShot?.contentIfNotHandled
        if (carResource == null || carResource.status == null) {
            return
        }
        when (carResource.status) {
            Status.SUCCESS -> {
                // Hidden before the result is shown; showSnackBar, reached through handleMileage,
                // hides it again, which does no harm.
                pairedCarFragment.hideProgressDialogFragment()
                handleMileage(carResource)
            }
            Status.ERROR -> {
                pairedCarFragment.hideProgressDialogFragment()
                handlePatchMileageError(carResource.throwable)
            }
            Status.LOADING -> {
                // Loading is the only state that opens the progress dialog; success and error both
                // close it.
                pairedCarFragment.showProgressDialogFragment()
                handleMileageLoading()
            }
        }
    }

    /**
     * This method gets called when refresh fails
     * In this method, we reset the Locked/Unlocked view to its default value and show the Plugged/Unplugged view as error
     */
    fun onRefreshError() {
        // A null status falls into the else branch of updateLockUnlockStatusWidgets, so the lock
        // slot shows the default icon with "--" as a success state, while the plug slot is set to
        // an error state.
        updateLockUnlockStatusWidgets(null)
        updateUpdatePluggedUnpluggedError()
    }

    /**
     * This method gets called when refresh starts
     * In this method, we refresh the Locked/Unlocked, Plugged/Unplugged and mileage console views with "[LOADING_TEXT]"
     */
    fun onRefreshStarted() {
        // Only dynamic mileage, plug and lock slots go to loading here; fuel autonomy, hybrid
        // autonomy and manual mileage keep their current states.
        updateDynamicMileageLoading()
        updatePluggedUnpluggedLoading()
        updateLockedUnlockedStatusTextViewLoading()
    }

    /**
     * This method gets called when fuel autonomy info is available
     *
     * @param dynamicMileageResource object of [UiResource] which contains the fuel
     *                                            autonomy info
     */
    fun handleFuelAutonomy(dynamicMileageResource: UiResource<DynamicMileage>) {
        when (dynamicMileageResource.status) {
            Status.SUCCESS -> {
                handleFuelAutonomySuccess(dynamicMileageResource)
            }
            Status.ERROR -> {
                handleFuelAutonomyError(dynamicMileageResource)
            }
            Status.LOADING -> {
                handleFuelAutonomyLoading()
            }
        }
    }

    /**
     * This method gets called when electric autonomy info of car is received
     *
     * @param cockpitAndBatteryResource object of [Resource] which contains autonomy
     *                                  info
     */
    fun handleHybridAutonomy(cockpitAndBatteryResource: Resource<Double>) {
        when (cockpitAndBatteryResource.status) {
            Status.SUCCESS -> {
                handleHybridAutonomySuccess(cockpitAndBatteryResource)
            }
            Status.ERROR -> {
                handleHybridAutonomyError()
            }
            Status.LOADING -> {
                handleHybridAutonomyLoading()
            }
        }
    }

    /**
     * Success shows the lock state icon and text; a null data payload shows the default icon and
     * "--".
     */
    fun handleLockStatus(resource: Resource<LockStatus>) {
        when (resource.status) {
            Status.SUCCESS -> {
                updateLockUnlockStatusWidgets(resource.data)
            }
            Status.ERROR -> {
                statusPanel.onLockUnlockChanged(StatusState.error())
            }
            Status.LOADING -> {
                updateLockedUnlockedStatusTextViewLoading()
            }
        }
    }

    fun handleBatteryPluggedUnpluggedStatus(resource: Resource<BatteryStatus>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A null data payload passes a null plug status to the mapper, which decides the
                // resulting UI state.
                val plugStatusUIResult = PlugStatusMapper.toPlugStatusUI(resource.data?.plugStatus)
                val statusItem = plugStatusUIResult.makeStatusItemResponse(wording)
                statusPanel.onPluggedUnpluggedChanged(statusItem)
            }
            Status.ERROR -> {
                statusPanel.onPluggedUnpluggedChanged(StatusState.error())
            }
            Status.LOADING -> {
                updatePluggedUnpluggedLoading()
            }
        }
    }

    private fun handleCurrentManualMileageResource(carResource: Resource<Car>) {
        when (carResource.status) {
            Status.SUCCESS -> {
                // If data is null or the extractor returns null, nothing is pushed, so the slot
                // keeps its previous state, possibly the loading "...".
                carResource.data?.let { MileageExtractor.extractStaticMileageInfo(it) }?.let {
                    setMileageText(it)
                }
            }
            Status.ERROR -> handleManualMileageError()
            Status.LOADING -> handleMileageLoading()
        }
    }

    /**
     * Even with a SUCCESS status, a missing staticMileageInfo shows the error banner and leaves
     * the mileage slot unchanged.
     */
    private fun handleMileage(carResult: Resource<MileageResult>) {
        val carResultStaticInfo = carResult.data?.staticMileageInfo
        if (carResultStaticInfo != null) {
            showSnackBar("update_car_banner_success_subtitle", false)
            setMileageText(carResultStaticInfo)
            return
        }
        showSnackBar("banner_title_oups", true)
    }

    private fun handleMileageLoading() {
        statusPanel.onManualMileageChanged(loadingStatus)
    }

    private fun handlePatchMileageError(errorThrowable: Throwable?) {
        statusPanel.onManualMileageChanged(StatusState.error())
        if (errorThrowable != null) {
            // handleSslError returns false when it did not handle the message; the generic error
            // banner is shown only then.
            if (!pairedCarFragment.handleSslError(pairedCarFragment.requireActivity(), errorThrowable.localizedMessage)) {
                showSnackBar("banner_title_oups", true)
            }
        } else {
            // Without a throwable no SSL check can run, so the generic error banner is always
            // shown.
            showSnackBar("banner_title_oups", true)
        }
    }

    private fun updateLockedUnlockedStatusTextViewLoading() {
        statusPanel.onLockUnlockChanged(loadingStatus)
    }

    private fun updatePluggedUnpluggedLoading() {
        statusPanel.onPluggedUnpluggedChanged(loadingStatus)
    }

    private fun updateDynamicMileageLoading() {
        statusPanel.onDynamicMileageChanged(loadingStatus)
    }

    private fun handleFuelAutonomySuccess(dynamicMileageResource: UiResource<DynamicMileage>) {
        val dynamicMileageValue = dynamicMileageResource.data?.fuelAutonomyValue
        val valueText = if (dynamicMileageValue != null) {
            // For a floating value toInt drops the fraction toward zero, e.g. 123.9 becomes 123.
            val autonomy: Int = dynamicMileageValue.toInt()
            // The formatter receives " ~ " as prefix; when it returns null, the text falls back to
            // "--" with prefix and distance unit, the same as a missing value.
            mileageFormatter.convertToMileAndFormatIfNeeded(autonomy, STRINGS_SPACE + TILDE_SIGN + STRINGS_SPACE)
                    ?: mileageFormatter.addOnlyPrefixAndDistanceUnit(DEFAULT_STRING)
        } else {
            mileageFormatter.addOnlyPrefixAndDistanceUnit(DEFAULT_STRING)
        }
        statusPanel.onFuelAutonomyChange(StatusState.success(StatusItem(data = valueText)))
    }

    private fun handleFuelAutonomyError(dynamicMileageResource: UiResource<DynamicMileage>) {
        statusPanel.onFuelAutonomyChange(StatusState.error())
        // The boolean from handleSslError is ignored here; the slot already shows the error state
        // either way.
        pairedCarFragment.handleSslError(pairedCarFragment.requireActivity(), dynamicMileageResource.throwable?.localizedMessage)
    }

    private fun updateLockUnlockStatusWidgets(lockUnlockStatus: LockStatus?) {
        // Locked false maps to the unlocked icon and wording, true to the locked ones, and a null
        // status or null locked field to the default icon with "--".
        val (drawableId, textToDisplay) = when (lockUnlockStatus?.locked) {
            false -> {
                Pair(LockUnlockStatusResourceIcons.UNLOCKED.iconRes, WordingUtils.getOrKey(wording, "status_unlocked"))
            }
            true -> {
                Pair(LockUnlockStatusResourceIcons.LOCKED.iconRes, WordingUtils.getOrKey(wording, "status_locked"))
            }
            else -> Pair(LockUnlockStatusResourceIcons.DEFAULT.iconRes, DEFAULT_STRING)
        }
        // Every branch, including the unknown one, is published as a success state, never as an
        // error.
        statusPanel.onLockUnlockChanged(StatusState.success(StatusItem(drawableId, textToDisplay)))
    }

    private fun updateUpdatePluggedUnpluggedError() {
        statusPanel.onPluggedUnpluggedChanged(StatusState.error())
    }

    private fun updateDynamicMileageError() {
        statusPanel.onDynamicMileageChanged(StatusState.error())
    }

    private fun handleHybridAutonomySuccess(cockpitAndBatteryResource: Resource<Double>) {
        // The nullable value goes straight to the formatter and its result is published as is,
        // with no "--" fallback as fuel autonomy has.
        val formattedHybridAutonomyValue = mileageFormatter.convertToMileAndFormatIfNeeded(cockpitAndBatteryResource.data, STRINGS_SPACE + TILDE_SIGN + STRINGS_SPACE)
        statusPanel.onHybridAutonomyChange(StatusState.success(StatusItem(data = formattedHybridAutonomyValue)))
    }

    private fun handleHybridAutonomyError() {
        statusPanel.onHybridAutonomyChange(StatusState.error())
    }

    private fun handleHybridAutonomyLoading() {
        statusPanel.onHybridAutonomyChange(loadingStatus)
    }

    private fun handleFuelAutonomyLoading() {
        statusPanel.onFuelAutonomyChange(loadingStatus)
    }

    /**
     * Used by both the current manual mileage path and the patch mileage success path, so both
     * format the value the same way.
     */
    private fun setMileageText(newValue: MileageInfo) {
        val formattedValue = mileageFormatter.formatAndConvertIfNeeded(newValue)
        statusPanel.onManualMileageChanged(StatusState.success(StatusItem(data = formattedValue)))
    }

    private fun handleManualMileageError() {
        statusPanel.onManualMileageChanged(StatusState.error())
    }

    private fun handleDynamicMileageSuccess(dynamicMileageResource: UiResource<DynamicMileage>) {
        val dynamicMileageValue = dynamicMileageResource.data?.dynamicMileageValue
        // No prefix is passed, so dynamic mileage has no tilde; a null value and a null formatter
        // result both fall back to "--" with prefix and unit.
        val distance: String? = dynamicMileageValue?.toInt()?.let {
            mileageFormatter.convertToMileAndFormatIfNeeded(it)
                    ?: mileageFormatter.addOnlyPrefixAndDistanceUnit(DEFAULT_STRING)
        } ?: mileageFormatter.addOnlyPrefixAndDistanceUnit(DEFAULT_STRING)
        statusPanel.onDynamicMileageChanged(StatusState.success(StatusItem(data = distance)))
    }

    fun handleDynamicMileage(dynamicMileageResource: UiResource<DynamicMileage>) {
        when (dynamicMileageResource.status) {
            Status.SUCCESS -> {
                handleDynamicMileageSuccess(dynamicMileageResource)
            }
            Status.ERROR -> {
                updateDynamicMileageError()
                // As with fuel autonomy, the SSL check result is ignored and no banner is shown on
                // this path.
                pairedCarFragment.handleSslError(pairedCarFragment.requireActivity(), dynamicMileageResource.throwable?.localizedMessage)
            }
            Status.LOADING -> {
                updateDynamicMileageLoading()
            }
        }
    }

    private fun showSnackBar(msgKey: String, isError: Boolean) {
        // Every banner also closes the progress dialog, so any mileage patch outcome that shows a
        // banner leaves no dialog open.
        pairedCarFragment.hideProgressDialogFragment()
        val msgColor = if (isError) {
            R.color.colorError
        } else {
            R.color.colorSuccess
        }
        // When the fragment has no view, the banner is skipped silently.
        pairedCarFragment.view?.let {
            BannerHelper.show(it, WordingUtils.getOrKey(wording, msgKey), msgColor)
        }
    }

    /**
     * Shared text values: "..." for loading, "--" for unknown values, and the tilde placed before
     * autonomy values.
     */
    companion object {
        private const val LOADING_TEXT = "..."
        private const val DEFAULT_STRING = "--"
        private const val TILDE_SIGN = "~"
    }
}
