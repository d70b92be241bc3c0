/*
 * Describes one option by its code, label, description and group. Its prices list defaults to
 * null, so callers must null-check it.
 */
package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OptionsItem(
    @Json(name = "code")
    var code: String = "",

    @Json(name = "description")
    var description: String = "",

    @Json(name = "label")
    var label: String = "",

    @Json(name = "prices")
    var prices: List<PricesItem>? = null,

    @Json(name = "group")
    var group: String = ""
)
