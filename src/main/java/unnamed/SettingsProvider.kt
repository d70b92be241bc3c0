/*
 * Exposes settings as a Flow of SettingsModel values that may be null.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow as aj4

interface SettingsProvider {
    val settings: aj4<SettingsModel?>
}
