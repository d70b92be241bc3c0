/*
 * Reads a typed setting by name with a fallback default. Conditions default to the android
 * platform.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.VariableName

interface SettingVariableProvider {
    suspend fun <T> getSettingVariable(
        name: VariableName,
        defaultValue: T,
        conditions: Map<String, String> = mapOf(
            "platform" to "android"
        )
    ): T
}
