/*
 * A view model whose only action hands screen tracking to the analytics use case.
 */
package unnamed

class CarSettingsDescriptionTracker(
    private val trackScreenCarSettingsDescriptionUseCase: CarSettingsAnalytics
) : BaseViewModel() {

    fun trackScreenCarSettingsDescription() {
        trackScreenCarSettingsDescriptionUseCase.execute()
    }
}
