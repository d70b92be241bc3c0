/*
 * Reads the use_metric_system remote flag once at construction, and isBar returns it unchanged.
 */
package unnamed

class MetricSystemConfig(remoteConfig: RemoteConfig) {
    private val useMetricSystem = remoteConfig.getBoolean("use_metric_system")

    val isBar: Boolean
        get() {
            return useMetricSystem
        }
}
