/*
 * Forwards the legal-info screen tracking call to the injected analytics object.
 */
package unnamed

class LegalInfoTracker(
    private val trackScreenLegalInfoUseCase: LegalTextsAnalytics
) : BaseViewModel() {

    public fun trackScreenLegalInfo(){
        trackScreenLegalInfoUseCase.execute()
    }
}
