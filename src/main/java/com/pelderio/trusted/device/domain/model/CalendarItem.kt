/*
 * Calendar entry; color may be null and isActive defaults to false.
 */
package com.pelderio.trusted.device.domain.model

import android.graphics.Color
import androidx.annotation.Keep

@Keep
data class CalendarItem(val id: String, val title: String, val color: Color?, val account: String, val isActive: Boolean = false)
