package unnamed

import androidx.annotation.StringRes
import com.pelderio.myrui.error.model.ErrorFeedback

/**
 * The result of a horn or lights order of the horn/lights page: done (with the order's request
 * code) or failed (with the feedback to show).
 */
sealed interface HornLightCommandResult {
    open class Success(val requestCode: Int) : HornLightCommandResult
    open class Failure(val errorFeedBack: ErrorFeedback) : HornLightCommandResult
}

/**
 * What the virtual key answers to a horn or lights order sent over Bluetooth: the message of the
 * order done, or the error. The page handles it as a command result; a virtual key success carries
 * no request code, so the page shows its generic success text.
 */
sealed interface HornLightFeedback : HornLightCommandResult {
    class Message(@StringRes val message: Int) : HornLightCommandResult.Success(message), HornLightFeedback
    class Error(errorFeedback: ErrorFeedback) : HornLightCommandResult.Failure(errorFeedback), HornLightFeedback
}
