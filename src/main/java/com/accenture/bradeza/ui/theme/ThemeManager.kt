/*
 * Persists the chosen theme mode under one key and applies it. initFromPrefs re-applies the saved
 * choice at startup, and switchMode saves the choice before applying it.
 */
package com.accenture.bradeza.ui.theme

import unnamed.KeyValueStore2 as KeyValueStore

class ThemeManager(val preferenceStore: KeyValueStore) {
    companion object {
        const val APP_THEME_MODE = "app_theme_mode"
    }

    fun getThemeMode(): ThemeHelper.ThemeMode {
        // A missing stored value and an unrecognised one both fall back to dark mode.
        return preferenceStore.read(APP_THEME_MODE)?.let { mode ->
            ThemeHelper.ThemeMode.entries.firstOrNull { it.value == mode }
        } ?: ThemeHelper.ThemeMode.DARK_MODE
    }

    fun initFromPrefs() {
        ThemeHelper.applyThemeMode(getThemeMode())
    }

    fun switchMode(themeMode: ThemeHelper.ThemeMode) {
        preferenceStore.save(APP_THEME_MODE, themeMode.value)
        ThemeHelper.applyThemeMode(themeMode)
    }
}
