package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import unnamed.Json

@Keep
data class InstantChargeResponse (
    @Json(name = "action")
    val action: String = ""
)
