package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.SettingsModel

/**
 * Implementation of [SettingsLoader] provides a mechanism to retrieve settings.
 */
internal fun interface SettingsLoader {
    /**
     * Return a stream that emits a settings model.
     */
    fun loadSettings(): aj4<SettingsModel>
}
