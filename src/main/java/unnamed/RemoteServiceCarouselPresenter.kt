/*
 * Builds the carousel's RemoteServicePresenterFactory in two steps. Factory keeps eight
 * dependencies given once at construction. create joins them with the car, its feature config and
 * three of the page's view models.
 */
package unnamed

import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel
import com.accenture.bradeza.features.carstatus.paired.connectedinfo.ConnectedInfoViewModel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServicePresenterFactory
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld
import com.pelderio.core.models.Car
import com.pelderio.myrui.error.ErrorFeedbackInterpreter

/** The paired car page's remote services carousel presenters. */
object RemoteServiceCarouselPresenter {

    /** Holds what the component gives; create adds the car and the page's view models. */
    class Factory(
        private val wording: Map<String, String>,
        private val tracker: Tracker,
        private val errorFeedbackInterpreter: ErrorFeedbackInterpreter,
        private val getProgramScheduleUseCase: EvProgramScheduleEligibility,
        private val hasChargeDelegatedEVUseCase: DelegatedActivationChecker,
        private val getInstantChargeDialogWordingUseCase: PopInInstantChargeUseCase,
        private val instantChargeDialogMapper: CustomDialogMapper,
        private val booleanPreferenceStore: FlagStorage,
    ) {
        /**
         * Each call returns a new RemoteServicePresenterFactory. Arguments go positionally in its
         * constructor's order: wording and tracker, then the five create arguments, then the six
         * remaining held dependencies. A change to either signature must keep that order lined up.
         */
        fun create(
            car: Car,
            carFeaturesConfig: CarFeaturesConfig,
            connectedInfoViewModel: ConnectedInfoViewModel,
            hvacViewModel: HvacViewModelOld,
            batteryStatusViewModel: BatteryStatusViewModel,
        ) = RemoteServicePresenterFactory(
            wording, tracker, car, carFeaturesConfig, connectedInfoViewModel, hvacViewModel, batteryStatusViewModel,
            errorFeedbackInterpreter, getProgramScheduleUseCase, hasChargeDelegatedEVUseCase,
            getInstantChargeDialogWordingUseCase, instantChargeDialogMapper, booleanPreferenceStore,
        )
    }
}
