package unnamed

/**
 * The distance system of the app's build, as remote config sets it ("use_metric_system", the key
 * MileageAdapter and MetricSystemConfig read): kilometres when true, miles otherwise.
 */
class BuildConfigVariable(private val remoteConfig: RemoteConfig) {

    fun useMetricSystem(): Boolean = remoteConfig.getBoolean("use_metric_system")
}
