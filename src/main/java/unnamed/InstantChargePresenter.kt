/*
 * Connects the carousel's instant charge item and ChargeInstantManager in both directions.
 * Carousel events (click, battery status, charge mode, work info and result) go to the manager.
 * The manager answers through the side-effect callbacks, which set the item's label, icon and
 * enabled state or post through BatteryStatusViewModel. Callbacks reach the item only after setUp
 * registers the listener, and setFragmentManager must come before a delegated start can ask.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.LongPollStatusListener
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargeInstantManager
import com.pelderio.carrepo.schedules.ScheduledChargeMode
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.EnergyTypeEnum

/**
 * The instant charge item of the remote service carousel: the charge instant manager decides from
 * the charge mode, the battery and the running work whether it may start; a start posts an
 * "always" charge mode. While a delegated EV programme drives the charge, a start asks first
 * (pop-in) and, confirmed, posts the EV settings with the programmes off.
 */
class InstantChargePresenter(
    private val wording: Map<String, String>,
    private val presenterView: RemoteServiceCarousel.CarouselItemView,
    private val tracker: Tracker,
    private val car: Car,
    private val carFeaturesConfig: CarFeaturesConfig,
    private val batteryStatusViewModel: BatteryStatusViewModel,
    private val chargeInstantManager: ChargeInstantManager,
    private val getProgramScheduleUseCase: EvProgramScheduleEligibility,
    private val hasChargeDelegatedEVUseCase: DelegatedActivationChecker,
    private val getInstantChargeDialogWordingUseCase: PopInInstantChargeUseCase,
    private val instantChargeDialogMapper: CustomDialogMapper,
) : RemoteServiceCarousel.ChargeInstantPresenter, ChargeInstantManager.SideEffectListener {

    /**
     * This stays null until setFragmentManager is called; while it is null, chargeDelegatedOn
     * returns without showing the pop-in.
     */
    private var dialogFragmentManager: FragmentManager? = null

    override fun setUp() {
        // The listener is set before init, so callbacks made during init already reach this
        // presenter.
        chargeInstantManager.sideEffectListener = this
        chargeInstantManager.init()
    }

    override fun reset() = chargeInstantManager.reset()

    override fun onItemClicked() {
        // Tracked on every click, whatever the manager then decides.
        tracker.trackEvent("Charge", "Launch")
        chargeInstantManager.startInstantCharge()
    }

    /**
     * type is not used; only the resource goes on to the manager.
     */
    override fun handleBatteryStatus(batteryStatusEntityResource: Resource<BatteryStatusEntity>, type: EnergyTypeEnum) =
        chargeInstantManager.onBatteryStatus(batteryStatusEntityResource)

    /** A delegated mode, or an EV programme car whose delegated activation is on, keeps the delegation. */
    override fun onChargeMode(chargeMode: ScheduledChargeMode) = when {
        // DELEGATED is checked first, so the use cases run only for a non-delegated mode. An
        // ALWAYS car with an eligible EV programme and delegated activation on is treated as
        // delegated, not as already instant.
        chargeMode == ScheduledChargeMode.DELEGATED ||
            (getProgramScheduleUseCase.execute(car) && hasChargeDelegatedEVUseCase.execute()) ->
            chargeInstantManager.onChargeModeDelegatedOn()
        chargeMode == ScheduledChargeMode.ALWAYS -> chargeInstantManager.onChargeModeAlreadyInstant()
        else -> chargeInstantManager.onChargeModeCanSwitch()
    }

    override fun onInitialWorkInfo(info: RemoteOrderWorkState) = chargeInstantManager.onWorkInitialInfo(info)

    override fun onWorkResult(status: Status) = chargeInstantManager.onWorkerResult(status)

    override fun setFragmentManager(fragmentManager: FragmentManager) {
        dialogFragmentManager = fragmentManager
    }

    override fun enableInstantCharge() = showLaunch(true)

    override fun disableInstantCharge() = showLaunch(false)

    /**
     * Already charging shows the same disabled item as disableInstantCharge.
     */
    override fun alreadyCharging() = showLaunch(false)

    override fun launchInstantCharge() {
        presenterView.updateLabel(wording.getOrKey("carpage_charge_button_loading"))
        presenterView.animateLottie(RemoteServiceItemType.CHARGE_INSTANT.lottieIcon)
        // The item is disabled before the ALWAYS mode is posted with the car's vin, so it cannot
        // be pressed again until a later callback re-enables it.
        enableButtonAndLabel(false)
        batteryStatusViewModel.postCharge(ChargeSchedulePhase2UiModel(car.vin, ChargeModeEnum.CHARGE_MODE_ALWAYS.mode))
    }

    override fun chargeInstantProcessing() {
        presenterView.updateLabel(wording.getOrKey("carpage_charge_button_processing"))
        // Only the label changes and the item stays disabled; the icon and animation are left as
        // they are.
        enableButtonAndLabel(false)
    }

    override fun chargeDelegatedOn() {
        val fragmentManager = dialogFragmentManager ?: return
        batteryStatusViewModel.trackEvInstantChargePopUp()
        // The dialog wording is rebuilt each time the pop-in opens.
        val uiModel = instantChargeDialogMapper.toUiModel(getInstantChargeDialogWordingUseCase.execute())
        PairingPopupDialog.show(fragmentManager, uiModel, object : PairingPopupDialog.Listener {
            override fun onConfirm() {
                batteryStatusViewModel.trackInstantChargeEvConfirm()
                // On confirm, the EV settings are fetched with a listener holding this carousel
                // view and wording; cancel only tracks.
                batteryStatusViewModel.getEvSettings(car.vin, LongPollStatusListener(presenterView, wording))
            }

            override fun onCancel() {
                batteryStatusViewModel.trackInstantChargeEvCancel()
            }
        })
    }

    private fun showLaunch(enabled: Boolean) {
        // Resets the static icon and the item's own label, replacing any loading or processing
        // label.
        presenterView.setImage(RemoteServiceItemType.CHARGE_INSTANT.icon)
        presenterView.updateLabel(wording.getOrKey(RemoteServiceItemType.CHARGE_INSTANT.wordingKey))
        enableButtonAndLabel(enabled)
    }

    private fun enableButtonAndLabel(enabled: Boolean) {
        // The button and the label always change together.
        presenterView.enableButton(enabled)
        presenterView.enableLabel(enabled)
    }
}
