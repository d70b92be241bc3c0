/*
 * Exposes one method that passes bottom sheet card screen tracking to the injected tracker.
 */
package unnamed

import javax.inject.Inject

class TrackScreenBottomSheetCardController @Inject constructor(
    private val trackScreenBottomSheetCardUseCase: MyProfileScreenTracker
) : BaseViewModel() {

    fun trackScreenBottomSheetCard() {
        trackScreenBottomSheetCardUseCase.execute()
    }
}
