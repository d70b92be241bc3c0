/*
 * Connects a carousel item view to an HvacInstantManager. Battery status, HVAC status and start
 * results from the view models are passed on to the manager. The manager answers through the
 * side-effect listener, which changes the label text, enables or disables the item, or posts
 * requests to the view models. setUp must run first, because it attaches the listener before
 * calling init. The latest battery level is kept so that item clicks can be tracked with it.
 */
package unnamed

import android.os.Bundle
import com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantManager
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import java.util.UnknownFormatConversionException
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import unnamed.BatteryStatusEntity as BatteryState
import unnamed.HvacStatusEntity as HvacStatus

class HvacCarouselPresenter(
    val wording: Map<String, String>,
    val presenterView: RemoteServiceCarousel.CarouselItemView,
    val car: Car,
    val connectedInfoViewModel: ConnectedInfoViewModel,
    val hvacViewModelOld: HvacViewModelOld,
    val tracker: Tracker,
    val hvacInstantManager: HvacInstantManager,
) : RemoteServiceCarousel.HvacInstantPresenter {

    /**
     * Each callback reads its text from the wording map by key and changes the label and the
     * button together through enableButtonAndLabel.
     */
    val sideEffectListener: HvacInstantManager.SideEffectListener = object : HvacInstantManager.SideEffectListener {

        override fun disableHvac() {
            presenterView.updateLabel(wording.getOrKey("carpage_hvac_button_launch"))
            enableButtonAndLabel(false)
        }

        override fun enableHvac() {
            presenterView.updateLabel(wording.getOrKey("carpage_hvac_button_launch"))
            enableButtonAndLabel(true)
        }

        override fun hvacAlreadyRunning() {
            presenterView.updateLabel(wording.getOrKey("carpage_hvac_button_activated"))
            enableButtonAndLabel(true)
        }

        // A null threshold leaves the view as it is. For example, a threshold of 20.7 is cut to 20
        // by toInt, so "20%" is the only argument given to the wording's format string.
        override fun underBatteryThreshold(batteryThreshold: Float?) {
            batteryThreshold?.let {
                enableButtonAndLabel(false)

                // The wording may hold a malformed format string
                try {
                    presenterView.updateLabel(
                        String.format(
                            wording.getOrKey("carpage_hvac_button_unavailable"),
                            "${it.toInt()}%"
                        )
                    )
                } catch (e: UnknownFormatConversionException) {
                    // The label is left unchanged
                }
            }
        }

        // Only a snackbar is shown here, and the label and enabled state stay as they are.
        override fun hvacInstantAlreadyRunning() {
            val orKey = wording.getOrKey("climate_ze_already_on")
            presenterView.showInfoSnackBar(orKey)
        }

        override fun hvacSuccessfullyActivated() {
        }

        // The item is disabled before the start is posted for the car's VIN, so it cannot be
        // pressed again while that request is in progress.
        override fun launchHvacInstant() {
            enableButtonAndLabel(false)
            hvacViewModelOld.postHvacInstantStart(car.vin)
        }

        // The label shows the activated text while the item is disabled, and the status is then
        // requested for the car's VIN with the flag set to true.
        override fun launchHvacStatus() {
            presenterView.updateLabel(wording.getOrKey("carpage_hvac_button_activated"))
            enableButtonAndLabel(false)
            connectedInfoViewModel.getHvacStatus(car.vin, true)
        }
    }

    private fun enableButtonAndLabel(isEnabled: Boolean) {
        with(presenterView) {
            enableLabel(isEnabled)
            enableButton(isEnabled)
        }
    }

    /**
     * This holds the level from the last handleBatteryStatus call. It stays null before the first
     * call and whenever the resource carries no data.
     */
    private var batteryLevel: Int? = null

    /**
     * A new Bundle is built on every read. It is empty while the level is null; otherwise
     * "event_label" holds the level as text, so 80 becomes "80".
     */
    private val batteryLevelParamForTracking
        get() = Bundle().apply {
            batteryLevel?.let {
                putString("event_label", batteryLevel.toString())
            }
        }

    override fun handleBatteryStatus(
        resource: Resource<BatteryState>,
        energyTypeEnum: EnergyTypeEnum
    ) {
        // The level is stored before the manager is told, so a later click is tracked with the
        // newest value.
        batteryLevel = resource.data?.batteryLevel
        hvacInstantManager.onBatteryStatusChanged(resource, energyTypeEnum)
    }

    override fun handleHvacStatus(hvacStatusResource: Resource<HvacStatus>) {
        hvacInstantManager.onHvacStatusChanged(hvacStatusResource)
    }

    override fun onHvacInstantResult(resource: Resource<Kamereon2Resource<HvacStartData>>) {
        hvacInstantManager.onHvacInstantResult(resource)
    }

    override fun onItemClicked() {
        // The click is tracked before startHvac runs, with the battery level known at that moment.
        tracker.trackEvent("Hvac", "Launch", bundle = batteryLevelParamForTracking)
        hvacInstantManager.startHvac()
    }

    override fun reset() {
        hvacInstantManager.reset()
    }

    override fun setUp() {
        hvacInstantManager.sideEffectListener = sideEffectListener
        hvacInstantManager.init()
    }

}
