/*
 * Tells whether the running process is the default one by comparing the name from
 * ProcessNameProvider with WorkManager's configured default process name.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration

private val tag = Logger4.tagWithPrefix(
    "ProcessUtils"
)

private fun getProcessName(
    context: Context
): String? { return ProcessNameProvider.processName }

fun isDefaultProcess(
    context: Context,
    configuration: Configuration
): Boolean {
    val processName = getProcessName(context = context)
    val defaultProcessName =
        configuration.getDefaultProcessName()
    // A null or empty configured name falls back to the application's main process name from
    // applicationInfo.
    return if (defaultProcessName.isNullOrEmpty()) {
        val defaultContextProcess =
            context.applicationInfo.processName
        processName == defaultContextProcess
    } else {
        processName == configuration.getDefaultProcessName()
    }
}
