/*
 * Reports whether to use metric units by reading a boolean remote-config flag anew on every call.
 */
package unnamed

class MetricSystemConfig(var remoteConfig: RemoteConfig) {

    private companion object {
        private const val USE_METRIC_SYSTEM = "use_metric_system"
    }

    fun useMetricSystem(): Boolean {
        return remoteConfig.getBoolean(USE_METRIC_SYSTEM)
    }
}
