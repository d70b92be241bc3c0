/*
 * Gets wording for the cancellation outcome from the use case, maps it to a UI model and publishes
 * that model through LiveData for observers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.ResultUiModel2 as ResultUiModel

class CancellationResultViewModel(private val getCancellationResultWordingUseCase: PncCancellationTexts) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<ResultUiModel>()

    fun getUiModel(): androidx.lifecycle.LiveData<ResultUiModel> = uiModelLiveData

    /**
     * This overload fills the LiveData that the no-argument getter exposes. It assigns value
     * directly, so it must run on the main thread.
     */
    fun getUiModel(isCancelled: Boolean) {
        val resultResources = getCancellationResultWordingUseCase.execute(isCancelled)
        uiModelLiveData.value = resultResources.mapToUiModel(isCancelled)
    }
}
