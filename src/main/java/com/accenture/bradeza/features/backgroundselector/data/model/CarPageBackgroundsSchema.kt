/*
 * Wraps the JSON "carpageBackgrounds" array, which may be null, as a list of background entries
 * for Moshi.
 */
package com.accenture.bradeza.features.backgroundselector.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CarPageBackgroundsSchema(

    @Json(name = "carpageBackgrounds") val carpageBackgrounds: List<BackgroundCustomisationSchema>?

)
