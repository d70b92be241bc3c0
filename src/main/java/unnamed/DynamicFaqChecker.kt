/*
 * Reports whether the remote config flag "dynamic_faq" is switched on.
 */
package unnamed

class DynamicFaqChecker(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean {
        return remoteConfig.getBoolean("dynamic_faq")
    }
}
