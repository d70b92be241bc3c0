package unnamed

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.myrui.error.model.ErrorFeedback
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum

/**
 * The remote engine start item of the remote service carousel: it shows the state of the last
 * engine start order (running while it loads, the answer as a snackbar, an error through the error
 * interpreter). The order itself is given on the engine start page.
 */
class RemoteStartEnginePresenter(
    private val presenterView: RemoteServiceCarousel.CarouselItemView,
    private val wording: Map<String, String>,
    private val errorFeedbackInterpreter: ErrorFeedbackInterpreter,
) : RemoteServiceCarousel.EngineStartPresenter {

    init {
        presenterView.updateLabel(wording.getOrKey(RemoteServiceItemType.REMOTE_ENGINE_START.wordingKey))
    }

    override fun onItemClicked() {
        // the engine start order is given on its own page
    }

    override fun handleEngineStartStatus(status: Resource<String>) {
        val loading = status.status == Status.LOADING
        presenterView.enableButton(!loading)
        presenterView.enableLabel(!loading)
        when (status.status) {
            Status.LOADING -> presenterView.animateLottie(RemoteServiceItemType.REMOTE_ENGINE_START.lottieIcon)
            Status.SUCCESS -> status.data?.let { presenterView.showSuccessSnackBar(wording.getOrKey(it)) }
            Status.ERROR -> presenterView.handleErrorFeedBack(
                ErrorFeedback.ShowErrorMessage(status.message ?: Kamereon2ErrorEnum.GENERIC.wordingKey), errorFeedbackInterpreter
            )
            else -> {}
        }
    }
}
