package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.SettingsModel

/**
 * Supplies the settings model, which may be null.
 */
interface SettingsProvider {
    val settings: aj4<SettingsModel?>
}
