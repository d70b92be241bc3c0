/*
 * Reports whether the V2G program applies. The service list must contain its ID and the remote
 * flag must be on. Because of short-circuiting, the remote config is read only when the ID is
 * present.
 */
package unnamed

class V2GProgramChecker(
        private val remoteConfig: RemoteConfig
) {
    companion object {
        private const val PROGRAM_V2G = "program_V2G"
        private const val PROGRAM_V2G_ID = 701
    }
    private fun isProgramV2GActivate(): Boolean {
        return remoteConfig.getBoolean(PROGRAM_V2G)
    }
    private fun isEvProgramV2GAvailable(serviceIds: List<Int?>): Boolean {
        return serviceIds.contains(PROGRAM_V2G_ID)
    }
    fun execute(services: List<Int>): Boolean {
        return isEvProgramV2GAvailable(services) && isProgramV2GActivate()
    }
}
