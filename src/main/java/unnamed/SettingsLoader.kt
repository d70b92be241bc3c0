package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow as aj4

/**
 * Implementation of [SettingsLoader] provides a mechanism to retrieve settings.
 */
internal fun interface SettingsLoader {
    /**
     * Return a stream that emits a settings model.
     */
    fun loadSettings(): aj4<SettingsModel>
}
