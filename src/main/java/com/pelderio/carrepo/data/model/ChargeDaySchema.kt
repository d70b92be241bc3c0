/*
 * Holds one charging day: startTime, duration and activationState come from JSON, while isChecked,
 * isNew and dayOfWeek are local, transient values.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeDaySchema(
    val startTime: String? = null,
    val duration: Int? = null,
    val activationState: Boolean? = null,
    @Transient
    var isChecked: Boolean = false,
    @Transient
    var isNew: Boolean = false,
    @Transient
    var dayOfWeek: Int? = null
)
