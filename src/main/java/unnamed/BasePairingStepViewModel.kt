/*
 * Base view model for a pairing step screen: it fires a screen-tracking action once on
 * construction and, on initScreen, runs the stepper use case and publishes the mapped instructions
 * to observers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

abstract class BasePairingStepViewModel(
    open val trackScreenUseCase: TrackedAction? = null,
    open val initContentScreenMileagePairingStepperUseCase: PairingStepperState,
    open val trackButtonUnderstand: TrackedAction? = null,
    open val trackButtonLater: TrackedAction? = null
) : ViewModel() {

    private val instructionsMapper: InstructionsUiMapper = InstructionsUiMapper()
    private val _screenLiveData: MutableLiveData<MileageDataPrivacyPopInitUiModel> = MutableLiveData()

    open val screenLiveData: LiveData<MileageDataPrivacyPopInitUiModel>
        get() = _screenLiveData

    init {
        // A null tracking action means no event is sent.
        trackScreenUseCase?.execute()
    }

    open fun initScreen() {
        // LiveData's value setter must be called on the main thread, so initScreen belongs there.
        _screenLiveData.value = instructionsMapper.mapInstructionsToUiModel(
            initContentScreenMileagePairingStepperUseCase.execute()
        )
    }
}
