/*
 * Runs the optional tracked action once at construction. initScreen maps the two use-case results
 * into one UI model and posts it to screenLiveData, and clickOnBeginButton reports the begin
 * click. The mapper and tracker are field-injected, so both methods need injection done first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Base view model for content screens.
 */
abstract class BaseContentScreenViewModel(
    trackedAction: TrackedAction?,
    private val initContentScreenUseCase: BaseWordingModel,
    private val initWordingStepperUseCase: WordingListResolver,
) : BaseViewModel() {

    @Inject
    lateinit var trackBeginButtonClickUseCase: ConnectVehicleTracker

    @Inject
    lateinit var mapper: PaymentScreenMapper

    private val _screenLiveData = MutableLiveData<MileageSetUpPairingUiModel>()
    val screenLiveData: LiveData<MileageSetUpPairingUiModel> get() = _screenLiveData

    init {
        trackedAction?.execute()
    }

    open fun clickOnBeginButton() {
        trackBeginButtonClickUseCase.execute()
    }

    open fun initScreen() {
        // postValue allows calls from a background thread.
        _screenLiveData.postValue(
            mapper.mapToUiModel(
                initContentScreenUseCase.execute(),
                initWordingStepperUseCase.execute(),
            ),
        )
    }
}
