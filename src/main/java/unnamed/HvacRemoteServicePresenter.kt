/*
 * Links the HVAC carousel item to a long-poll manager. Results for HVAC start, HVAC status,
 * battery status and worker info are forwarded to the manager, which calls back through
 * sideEffectListener to change the item's image, label and enabled state, or to start status and
 * start requests. setUp installs that listener on the manager and then calls initForLongPoll. The
 * last battery level seen is kept so that a click can attach it to the tracking event before HVAC
 * is started.
 */
package unnamed

import android.os.Bundle
import com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import java.util.UnknownFormatConversionException
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.hvac.HvacStartData
import kotlin.Unit as UnitResult

class HvacRemoteServicePresenter(
    val wording: Map<String, String>,
    val presenterView: RemoteServiceCarousel.CarouselItemView,
    val car: Car,
    val connectedInfoViewModel: ConnectedInfoViewModel,
    val hvacViewModelOld: HvacViewModelOld,
    val tracker: Tracker,
    val hvacInstantLongPollManager: HvacInstantLongPollManager
) : RemoteServiceCarousel.HvacInstantWorkPresenter {

    /**
     * Last battery level from handleBatteryStatus. It is null until a status carries data, and
     * then the tracking bundle stays empty.
     */
    private var batteryLevel: Int? = null

    /**
     * Callbacks from the manager. Labels are looked up in wording by key, and every change of
     * enabled state goes through enableButtonAndLabel.
     */
    val sideEffectListener: HvacInstantLongPollManager.SideEffectListener =
        object : HvacInstantLongPollManager.SideEffectListener {
            override fun enableHvac() {
                presenterView.setImage(R.drawable.ic_hvac_instant)
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_hvac_button_launch"))
                enableButtonAndLabel(true)
            }

            override fun disableHvac() {
                presenterView.setImage(R.drawable.ic_hvac_instant)
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_hvac_button_launch"))
                enableButtonAndLabel(false)
            }

            override fun hvacAlreadyRunning() {
                presenterView.setImage(R.drawable.ic_hvac_instant)
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_hvac_button_activated"))
                enableButtonAndLabel(true)
            }

            // Keeps the current label and only disables the item.
            override fun longPollAlreadyRunning() {
                presenterView.setImage(R.drawable.ic_hvac_instant)
                enableButtonAndLabel(false)
            }

            // Only sends the start request. View changes come through later callbacks.
            override fun launchHvacInstantLongPoll() {
                hvacViewModelOld.postHvacInstantPhase2(car.vin)
            }

            // Shows a loading label and animation and forces a fresh status fetch from the API.
            override fun launchHvacStatusBeforeLongPoll() {
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_charge_button_loading"))
                presenterView.animateLottie(R.raw.ice_clim)
                enableButtonAndLabel(true)
                connectedInfoViewModel.getHvacStatus(car.vin, needToFetchFromApi = true)
            }

            override fun launchHvacStatus() {
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_hvac_button_activated"))
                connectedInfoViewModel.getHvacStatus(car.vin, needToFetchFromApi = true)
            }

            override fun hvacSuccessfullyActivated() {}

            override fun hvacInstantAlreadyRunning() {
                presenterView.showInfoSnackBar(WordingLookup.getOrKey(wording, "climate_ze_already_on"))
            }

            // A null threshold changes nothing. For example, a threshold of 20.7f disables the
            // item and fills the wording with "20%", because toInt truncates. If the wording has
            // an unknown format conversion, String.format throws and the label is not updated,
            // though the item stays disabled.
            override fun underBatteryThreshold(configuredThreshold: Float?) {
                try {
                    configuredThreshold?.let {
                        enableButtonAndLabel(enabled = false)
                        presenterView.updateLabel(
                            String.format(
                                WordingLookup.getOrKey(wording, "carpage_hvac_button_unavailable"),
                                "${it.toInt()}%"
                            )
                        )
                    }
                } catch (e: UnknownFormatConversionException) {
                    // Badly formatted wording
                }
            }
            override fun hvacInstantLongPollAlreadyRunning() {
                presenterView.setImage(R.drawable.ic_hvac_instant)
                presenterView.updateLabel(WordingLookup.getOrKey(wording, "carpage_hvac_button_activated"))
                enableButtonAndLabel(false)
            }
        }


    /**
     * The label and the button are always enabled or disabled together.
     */
    private fun enableButtonAndLabel(enabled: Boolean) {
        presenterView.enableLabel(enabled)
        presenterView.enableButton(enabled)
    }

    /**
     * For example, a batteryLevel of 80 gives event_label "80", and null gives an empty bundle.
     */
    private fun getBatteryLevelParamForTracking(): Bundle =
        Bundle().apply {
            batteryLevel?.let { putString("event_label", it.toString()) }
        }

    override fun onHvacInstantResult(resource: Resource<Kamereon2Resource<HvacStartData>>) {
        hvacInstantLongPollManager.onHvacInstantResult(resource)
    }

    override fun handleHvacStatus(hvacStatusResource: Resource<HvacStatusEntity>) {
        hvacInstantLongPollManager.onHvacStatusChanged(hvacStatusResource = hvacStatusResource)
    }

    override fun handleBatteryStatus(
        resource: Resource<BatteryStatusEntity>,
        energyTypeEnum: EnergyTypeEnum
    ) {
        // Stored before forwarding so that a following click reports the newest level. A resource
        // without data sets it back to null.
        batteryLevel = resource.data?.batteryLevel
        hvacInstantLongPollManager.onBatteryStatusChanged(
            batteryStatusResource = resource,
            energyTypeEnum = energyTypeEnum
        )
    }

    override fun handleInitialWorkerInfo(hvacLongPollInfos: Resource<HvacWorkerInfo>) {
        hvacInstantLongPollManager.onInitialWorkerInfo(hvacLongPollInfos = hvacLongPollInfos)
    }

    override fun handleUpdatedWorkerInfo(resource: Resource<UnitResult>) {
        hvacInstantLongPollManager.onHvacInstantWorkerUpdated(resource = resource)
    }

    override fun setUp() {
        with(hvacInstantLongPollManager) {
            this.sideEffectListener = this@HvacRemoteServicePresenter.sideEffectListener
            initForLongPoll()
        }
    }

    override fun reset() {
        hvacInstantLongPollManager.reset()
    }

    /**
     * The click is tracked, with the stored battery level, before the manager starts HVAC.
     */
    override fun onItemClicked() {
        tracker.trackEvent("Hvac", "Launch", bundle = getBatteryLevelParamForTracking())
        hvacInstantLongPollManager.startHvac()
    }
}
