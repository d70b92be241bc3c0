package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class CancellationResultViewModel(private val getCancellationResultWordingUseCase: PncCancellationTexts) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<ResultUiModel>()

    fun getUiModel(): androidx.lifecycle.n<ResultUiModel> = uiModelLiveData

    /**
     * Publishes the wording mapped for this outcome; setting value requires the main thread.
     */
    fun getUiModel(isCancelled: Boolean) {
        val resultResources = getCancellationResultWordingUseCase.execute(isCancelled)
        uiModelLiveData.value = UiModelMapper.mapToUiModel(resultResources, isCancelled)
    }
}
