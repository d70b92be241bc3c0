/*
 * Builds the presenter for one carousel tile from a RemoteServiceItemType and its view. create
 * first checks states that apply across the car: SVT activation, a blocked charge and unshared
 * data privacy. Any of these swaps in a generic item presenter, and only otherwise does create
 * dispatch on the item type to a dedicated presenter. The wording, tracker, car, view models and
 * other constructor values are handed to every presenter this factory builds. Each HVAC and charge
 * presenter gets its own fresh manager instance. Because the branches return unrelated types and
 * Unit, the inferred result type of create is Any.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower

import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargeInstantManager
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.ChargePauseResumeManager
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantLongPollManager
import com.accenture.bradeza.features.carstatus.paired.section.lower.presenter.manager.HvacInstantManager
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld
import com.pelderio.core.models.Car
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum
import unnamed.RemoteServiceItemPresenter2 as BlockedChargePresenter
import unnamed.CarFeaturesConfig
import unnamed.CustomDialogMapper
import unnamed.DelegatedActivationChecker
import unnamed.EvProgramScheduleEligibility
import unnamed.FlagStorage
import unnamed.HvacCarouselPresenter
import unnamed.HvacRemoteServicePresenter
import unnamed.InstantChargePresenter
import unnamed.ChargePausePresenter
import unnamed.PopInInstantChargeUseCase
import unnamed.RemoteLockUnlockPresenter
import unnamed.RemoteServiceItemPresenter
import unnamed.RemoteStartEnginePresenter
import unnamed.RemoteServiceItemPresenter2 as SvtPresenter
import unnamed.Tracker

/**
 * The schedule-eligibility, delegated-activation, dialog-wording and dialog-mapper dependencies
 * are passed only to InstantChargePresenter.
 */
class RemoteServicePresenterFactory(
    val wording: Map<String, String>,
    val tracker: Tracker,
    val car: Car,
    val carFeaturesConfig: CarFeaturesConfig,
    val connectedInfoViewModel: ConnectedInfoViewModel,
    val hvacViewModelOld: HvacViewModelOld,
    val batteryStatusViewModel: BatteryStatusViewModel,
    val errorFeedbackInterpreter: ErrorFeedbackInterpreter,
    private val getProgramScheduleUseCase: EvProgramScheduleEligibility,
    private val hasChargeDelegatedEVUseCase: DelegatedActivationChecker,
    private val getInstantChargeDialogWordingUseCase: PopInInstantChargeUseCase,
    private val instantChargeDialogMapper: CustomDialogMapper,
    private val booleanPreferenceStore: FlagStorage,
) {

    // SVT, a blocked charge and missing data privacy consent take precedence over the item's own presenter
    fun create(
        itemType: RemoteServiceItemType,
        presenterView: RemoteServiceCarousel.CarouselItemView,
        batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum = BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED
    ) = when {
        // Branches are tried top to bottom, so SVT wins even when the charge is also blocked or
        // privacy is not shared.
        carFeaturesConfig.hasSvtActivated -> createSvtPresenter(presenterView, itemType)
        // The parameter defaults to CHARGE_NOT_BLOCKED, so callers that omit it never reach this
        // branch.
        batteryInhibitorStatusEnum == BatteryInhibitorStatusEnum.CHARGE_BLOCKED -> createBlockedChargePresenter(
            presenterView,
            itemType
        )
        // Reached only when SVT is off and the charge is not blocked, which makes an SVT car or a
        // blocked charge hide the privacy presenter.
        !car.haveDataPrivacyShared() -> createDataPrivacyPresenter(presenterView, itemType)
        else -> createRemoteServicePresenter(itemType, presenterView)

    }

    private fun createSvtPresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView,
        itemType: RemoteServiceItemType
    ) = SvtPresenter(presenterView, wording, itemType)

    private fun createDataPrivacyPresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView,
        itemType: RemoteServiceItemType
    ) = RemoteServiceItemPresenter(presenterView, wording, itemType)

    /**
     * Builds the same class as createSvtPresenter, imported under another alias, with the same
     * three arguments.
     */
    private fun createBlockedChargePresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView,
        itemType: RemoteServiceItemType
    ) = BlockedChargePresenter(presenterView, wording, itemType)

    // Items without a dedicated presenter yield Unit
    private fun createRemoteServicePresenter(
        itemType: RemoteServiceItemType,
        presenterView: RemoteServiceCarousel.CarouselItemView
    ) = when (itemType) {
        // Both HVAC branches receive the same car, view models and tracker. They differ only in
        // presenter class and manager, instant versus long poll.
        RemoteServiceItemType.HVAC_INSTANT -> createHvacInstantPresenter(presenterView)
        RemoteServiceItemType.HVAC_INSTANT_LONG_POLL -> createHvacInstantLongPollPresenter(
            presenterView
        )

        RemoteServiceItemType.CHARGE_INSTANT -> createInstantChargePresenter(presenterView)
        RemoteServiceItemType.CHARGE_PAUSE_RESUME -> createChargePausePresenter(presenterView)
        RemoteServiceItemType.REMOTE_ENGINE_START -> createRemoteStartEnginePresenter(
            presenterView
        )
        // Built inline with only the view, wording and error feedback interpreter, and no tracker,
        // car or view model.
        RemoteServiceItemType.REMOTE_LOCK_UNLOCK_VK -> RemoteLockUnlockPresenter(presenterView, wording, errorFeedbackInterpreter)
        else -> Unit
    }

    private fun createHvacInstantPresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView
    ): HvacCarouselPresenter {
        // Argument order here is wording before view, the reverse of the generic item presenters
        // above, which take the view first.
        return HvacCarouselPresenter(
            wording,
            presenterView,
            car,
            connectedInfoViewModel,
            hvacViewModelOld,
            tracker,
            HvacInstantManager()
        )
    }

    private fun createHvacInstantLongPollPresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView
    ): HvacRemoteServicePresenter {
        return HvacRemoteServicePresenter(
            wording,
            presenterView,
            car,
            connectedInfoViewModel,
            hvacViewModelOld,
            tracker,
            HvacInstantLongPollManager()
        )
    }

    private fun createInstantChargePresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView
    ) = InstantChargePresenter(
        wording,
        presenterView,
        tracker,
        car,
        carFeaturesConfig,
        batteryStatusViewModel,
        ChargeInstantManager(),
        getProgramScheduleUseCase,
        hasChargeDelegatedEVUseCase,
        getInstantChargeDialogWordingUseCase,
        instantChargeDialogMapper
    )

    private fun createChargePausePresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView
    ) = ChargePausePresenter(
        car,
        wording,
        presenterView,
        tracker,
        batteryStatusViewModel,
        ChargePauseResumeManager()
    )

    /**
     * Takes the same three arguments as RemoteLockUnlockPresenter, in the same order.
     */
    private fun createRemoteStartEnginePresenter(
        presenterView: RemoteServiceCarousel.CarouselItemView
    ) = RemoteStartEnginePresenter(
        presenterView,
        wording,
        errorFeedbackInterpreter
    )
}
