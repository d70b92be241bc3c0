/*
 * Pairs a required list of SendToCarDestination entries with a downloadTrafficInfo flag that
 * defaults to true when its key is absent.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class SendToCarAttributes constructor(

    @Json(name = "destinations")
    public val destinations: List<SendToCarDestination>,

    @Json(name = "downloadTrafficInfo")
    public val downloadTrafficInfo: Boolean = true

)
