package unnamed

import androidx.lifecycle.ViewModel

/**
 * This view model returns the offers toolbar title computed by the injected CarOffersTab.
 */
class ToolbarTitleProvider (private val getTitleToolbarOffersUseCase: CarOffersTab) : ViewModel() {
    fun getToolbarTitle(): String {
        return getTitleToolbarOffersUseCase.execute()
    }
}
