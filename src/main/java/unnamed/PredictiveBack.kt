/*
 * Forwards linear progress to PredictiveBackEasing.transform and returns its eased value
 * unchanged.
 */
package unnamed

internal object PredictiveBack {
    internal fun transform(linearProgress: Float): Float =
        PredictiveBackEasing.transform(linearProgress)
}
