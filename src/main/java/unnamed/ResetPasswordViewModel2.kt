/*
 * Signals navigation after a failed reset by posting true through a single-fire event.
 */
package unnamed

import androidx.lifecycle.LiveData

class ResetPasswordViewModel2 : AbstractResetPasswordViewModel() {
    private val resetNavigation = SingleLiveEvent<Boolean>()
    override val resetNavigationLiveData: LiveData<Boolean>
        get() = resetNavigation

    override fun failedResetNavigate() {
        // Assigning value directly requires the main thread.
        resetNavigation.value = true
    }

}
