/*
 * Marks where an item sits on the timeline: first, inner or last.
 */
package com.pelderio.core.ui.model.trackorder

enum class TimeLinePosition {
    START,
    MIDDLE,
    END
}
