package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Shared between the sign-in screen and its forgot-password dialog: the dialog reports a failed
 * reset through it, and the screen shows the error once the dialog is gone.
 */
abstract class AbstractResetPasswordViewModel : ViewModel() {
    abstract val resetNavigationLiveData: LiveData<Boolean>

    abstract fun failedResetNavigate()
}
