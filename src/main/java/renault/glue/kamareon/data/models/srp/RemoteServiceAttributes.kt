/*
 * Holds five optional string properties read from the JSON keys a, action, i, srp and target.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any of the keys may be missing.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class RemoteServiceAttributes constructor(

    @Json(name = "a")
    public val a: String? = null,

    @Json(name = "action")
    public val action: String? = null,

    @Json(name = "i")
    public val i: String? = null,

    @Json(name = "srp")
    public val srp: String? = null,

    @Json(name = "target")
    public val target: String? = null

)
