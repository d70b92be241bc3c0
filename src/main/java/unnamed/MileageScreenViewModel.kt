/*
 * Records a screen event at construction, and a done-button event before the subclass's
 * clickOnButton. initScreen publishes mapped content through LiveData. Both lateinit properties
 * must be set first, or access throws.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import unnamed.TrackedAction as TrackMileageScreenUseCase
import unnamed.TrackedAction as TrackDoneButtonClickUseCase
import unnamed.WordingTemplate as InitContentMileageUseCase

abstract class MileageScreenViewModel(
  trackScreen: TrackMileageScreenUseCase,
  private val initContentScreenMileageUseCase: InitContentMileageUseCase,
) : ViewModel() {

  open lateinit var trackDoneButtonClickUseCase: TrackDoneButtonClickUseCase

  open lateinit var mapper: MileageProofPresenceUiMapper

  private val mutableScreenLiveData = MutableLiveData<MileageProofPresenceUiModel>()

  open val screenLiveData: LiveData<MileageProofPresenceUiModel>
    get() = mutableScreenLiveData

  init {
    trackScreen.execute()
  }

  abstract fun clickOnButton()

  open fun clickOnDoneButton() {
    trackDoneButtonClickUseCase.execute()
    clickOnButton()
  }

  open fun initScreen() {
    // postValue allows calling off the main thread; observers receive the value later on it.
    mutableScreenLiveData.postValue(mapper.mapToUiModel(initContentScreenMileageUseCase.execute()))
  }
}
