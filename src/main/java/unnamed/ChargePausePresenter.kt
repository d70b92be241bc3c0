/*
 * Connects the carousel's charge pause/resume item to a pause/resume manager. setUp registers this
 * presenter as the manager's side effect listener. Battery status, initial work info and work
 * results are then forwarded to the manager, which answers through the callbacks on this
 * presenter. A launch callback switches the item to a loading label and animation, disables it and
 * asks the battery status view model to send the request. enablePause or enableResume later
 * restores the icon and enables the item again.
 */
package unnamed

import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargePauseResumeManager
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest

/**
 * The charge pause/resume item of the remote service carousel: the pause/resume manager decides from
 * the battery and the running work whether a pause or a resume is offered; a click sends it.
 */
class ChargePausePresenter(
    private val car: Car,
    private val wording: Map<String, String>,
    private val presenterView: RemoteServiceCarousel.CarouselItemView,
    private val tracker: Tracker,
    private val batteryStatusViewModel: BatteryStatusViewModel,
    private val chargePauseResumeManager: ChargePauseResumeManager,
) : RemoteServiceCarousel.ChargePauseResumePresenter, ChargePauseResumeManager.SideEffectListener {

    /**
     * The listener is set before init, so any callback made during init already reaches this
     * presenter.
     */
    override fun setUp() {
        chargePauseResumeManager.sideEffectListener = this
        chargePauseResumeManager.init()
    }

    override fun reset() = chargePauseResumeManager.reset()

    override fun onItemClicked() {
        tracker.trackEvent("Charge", "Pause resume")
        chargePauseResumeManager.launchPauseResume()
    }

    /**
     * The energy type is ignored. The cast only passes the non-null entity resource on as the
     * nullable type the manager takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleBatteryStatus(batteryStatusEntityResource: Resource<BatteryStatusEntity>, type: EnergyTypeEnum) =
        chargePauseResumeManager.onBatteryStatus(batteryStatusEntityResource as Resource<BatteryStatusEntity?>)

    override fun onInitialWorkInfo(workState: RemoteServiceCarousel.ChargePauseResumeWorkUiState) =
        chargePauseResumeManager.onWorkInitialInfo(workState)

    override fun onWorkResult(status: Status) = chargePauseResumeManager.onWorkResult(status)

    override fun disablePauseResume() = enableButtonAndLabel(false)

    override fun enablePause() = show("charge_pause_mode")

    override fun enableResume() = show(RemoteServiceItemType.CHARGE_PAUSE_RESUME.wordingKey)

    override fun launchChargePause() = send(true, ChargeModeEnum.CHARGE_MODE_PAUSE)

    override fun launchChargeResume() = send(false, ChargeModeEnum.CHARGE_MODE_RESUME)

    /**
     * Button and label are disabled before sending, so the item cannot be clicked again until
     * enablePause or enableResume runs. A pause sends (true, CHARGE_MODE_PAUSE) and a resume sends
     * (false, CHARGE_MODE_RESUME), each with the car's VIN.
     */
    private fun send(isActionPause: Boolean, mode: ChargeModeEnum) {
        presenterView.updateLabel(wording.getOrKey("carpage_charge_button_loading"))
        presenterView.animateLottie(RemoteServiceItemType.CHARGE_PAUSE_RESUME.lottieIcon)
        enableButtonAndLabel(false)
        batteryStatusViewModel.sendChargePauseResume(ChargePauseResumeRequest(car.vin, isActionPause, mode.mode))
    }

    private fun show(wordingKey: String) {
        presenterView.setImage(RemoteServiceItemType.CHARGE_PAUSE_RESUME.icon)
        presenterView.updateLabel(wording.getOrKey(wordingKey))
        enableButtonAndLabel(true)
    }

    private fun enableButtonAndLabel(enabled: Boolean) {
        presenterView.enableButton(enabled)
        presenterView.enableLabel(enabled)
    }
}
