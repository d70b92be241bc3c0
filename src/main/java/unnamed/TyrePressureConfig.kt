/*
 * Reads the tyre pressure help URL from remote config once, at construction.
 */
package unnamed

class TyrePressureConfig(remoteConfig: RemoteConfig) {
  val tyrePressureCtaWebviewUrl = remoteConfig.getString("tyre_pressure_help")
}
