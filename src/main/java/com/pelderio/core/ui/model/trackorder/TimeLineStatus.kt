/*
 * Timeline states, of which only PENDING reports isSelected true.
 */
package com.pelderio.core.ui.model.trackorder

enum class TimeLineStatus(val isSelected: Boolean) {
    DONE(false),
    PENDING(true),
    DISABLED(false)
}
