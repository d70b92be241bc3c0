/*
 * Names the telemetry origin of the caller by matching the first stack frame outside the SDK
 * package against TelemetryOrigin entries.
 */
package unnamed

import com.lorrovia.sdk.ubform.telemetry.TelemetryOrigin

fun getNormalisedOrigin(
    stackTrace: Array<StackTraceElement> = Throwable().stackTrace,
): String {
    val showBreadcrumb =
        stackTrace
            .filterNot { element ->
                element.className.contains("com.lorrovia.sdk.ubform")
            }
            .firstOrNull()
    // The first entry whose className occurs in the frame's simple class name wins; no such frame
    // or no match gives NATIVE.
    return TelemetryOrigin.values()
        .firstOrNull { telemetryOrigin ->
            telemetryOrigin.className?.let { className ->
                showBreadcrumb?.className?.split('.')
                    ?.last()?.contains(className)
            } == true
        }?.telemetryName ?: TelemetryOrigin.NATIVE.telemetryName
}
