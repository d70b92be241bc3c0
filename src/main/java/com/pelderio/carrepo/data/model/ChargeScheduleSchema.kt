package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import unnamed.xh6

@xh6(generateAdapter = true)
@Keep
data class ChargeScheduleSchema(val data: ChargeScheduleDataSchema? = null)
