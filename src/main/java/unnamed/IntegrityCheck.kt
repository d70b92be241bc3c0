/*
 * Reports whether the integrity_check remote config flag is enabled.
 */
package unnamed

class IntegrityCheck(
    val remoteConfig: RemoteConfig
) {
    fun execute(): Boolean {
        return remoteConfig.getBoolean("integrity_check")
    }
}
