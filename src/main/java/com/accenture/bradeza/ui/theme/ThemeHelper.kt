/*
 * Maps a theme choice to AppCompat's process-wide default night mode. The enum's string values are
 * what ThemeManager stores and reads back.
 */
package com.accenture.bradeza.ui.theme

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {
    @JvmStatic
    fun applyThemeMode(mode: ThemeMode = ThemeMode.DARK_MODE) {
        when (mode) {
            ThemeMode.LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            ThemeMode.SYSTEM_MODE -> {
                // Android 10 and later have a system dark setting, so following the system is used
                // there. Older versions fall back to following battery saver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }
    }

    enum class ThemeMode(val value: String) {
        LIGHT_MODE("light"), DARK_MODE("dark"), SYSTEM_MODE("default"),
    }
}
