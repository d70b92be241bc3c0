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
 * The lock/unlock item of the remote service carousel: it waits while the lock status or an order
 * loads and tells the car's new state (a snackbar) or the order's error. The order itself is given
 * on the lock/unlock page.
 */
class RemoteLockUnlockPresenter(
    private val presenterView: RemoteServiceCarousel.CarouselItemView,
    private val wording: Map<String, String>,
    private val errorFeedbackInterpreter: ErrorFeedbackInterpreter,
) : RemoteServiceCarousel.LockUnlockPresenter {

    init {
        presenterView.updateLabel(wording.getOrKey(RemoteServiceItemType.REMOTE_LOCK_UNLOCK_VK.wordingKey))
    }

    override fun onItemClicked() {
        // the lock/unlock order is given on its own page
    }

    override fun handleLockUnlockStatus(status: Resource<*>) {
        enable(status.status != Status.LOADING)
    }

    override fun handleInstantLockUnlockStatus(status: Resource<*>) {
        enable(status.status != Status.LOADING)
        when (status.status) {
            Status.LOADING -> presenterView.animateLottie(RemoteServiceItemType.REMOTE_LOCK_UNLOCK_VK.lottieIcon)
            Status.SUCCESS -> (status.data as? RemoteLockUnlockStatus)?.locked?.let { locked ->
                presenterView.showSuccessSnackBar(wording.getOrKey(if (locked) "status_locked" else "status_unlocked"))
            }
            Status.ERROR -> presenterView.handleErrorFeedBack(
                ErrorFeedback.ShowErrorMessage(status.message ?: Kamereon2ErrorEnum.GENERIC.wordingKey), errorFeedbackInterpreter
            )
            else -> {}
        }
    }

    private fun enable(enable: Boolean) {
        presenterView.enableButton(enable)
        presenterView.enableLabel(enable)
    }
}
