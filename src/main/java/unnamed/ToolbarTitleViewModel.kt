/*
 * Returns the toolbar title by running the injected use case anew on every call.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ToolbarTitleViewModel(private val getTitleToolbarContractUseCase: GetTitleToolbarContractUseCase) : ViewModel() {

    fun getToolbarTitle(): String {
        return getTitleToolbarContractUseCase.execute()
    }
}
