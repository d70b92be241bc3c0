/*
 * Reads one remote configuration boolean under a fixed key on each execute call.
 */
package unnamed

class ContractCheckFlag(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean("contract_check_activation_code")
}
