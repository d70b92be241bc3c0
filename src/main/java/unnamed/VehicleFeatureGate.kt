/*
 * Contract for checking contract and pairing features against RemoteConfig; carModel may be null.
 */
package unnamed

interface VehicleFeatureGate {
    fun isContractCheckEnabled(remoteConfig: RemoteConfig): Boolean
    fun isPairingEnabled(remoteConfig: RemoteConfig, carModel: String?): Boolean

}
