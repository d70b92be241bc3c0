package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.myrui.fragment.ResultUiModel

/**
 * The Plug & Charge "not available" screen's view model (PnCNotAvailableFragment), under the name the
 * app's view-model maps give it: its result screen comes from the access error wording.
 */
internal class MapSearchViewModelKey(private val wordingMapper: PncAccessErrorTextMapper) : ViewModel() {

    private val mutableUiModel = MutableLiveData<ResultUiModel>()
    val uiModel: LiveData<ResultUiModel>
        get() = mutableUiModel

    fun loadUiModel() {
        mutableUiModel.value = wordingMapper.execute().mapToUiModel()
    }
}
