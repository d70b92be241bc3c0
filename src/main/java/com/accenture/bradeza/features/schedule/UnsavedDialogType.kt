/*
 * Selects which description text the unsaved-changes dialog shows.
 */
package com.accenture.bradeza.features.schedule

import androidx.annotation.Keep

@Keep
enum class UnsavedDialogType {
    CHARGE,
    HVAC
}
