package unnamed

/**
 * Contract for background customisation list data.
 */
interface BackgroundCustomisationSource {
    /**
     * Gets background customisation options.
     */
    suspend fun getBackgroundCustomisationList(): List<BackgroundCustomisationDomain>
}
