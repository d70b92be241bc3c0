/*
 * Holds one SRP login notification as read by Moshi. Only actionType is required, and every other
 * property defaults to null, so JSON may omit any of them. The companion object holds the
 * action-type and status strings.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SrpLoginInfo(
    val actionType: String,
    val commandResponse: CommandResponseSchema? = null,
    val kmrUserId: String? = null,
    val notifDate: String? = null,
    val notificationId: String? = null,
    val personId: String? = null,
    val srpResponse: SrpResponse? = null,
    val vin: String? = null
) {
    /**
     * Action-type values come first, then status values. The JSON adapter never reads these
     * constants.
     */
    companion object {
        const val ACTION_TYPE_PINCODE_ACK = "PIN_CODE_ACK"
        const val ACTION_TYPE_PINCODE_STATUS = "PIN_CODE_STATUS"
        const val ACTION_SRP_SALT_REQUEST = "SRP_SALT_REQUEST"
        const val ACTION_TYPE_RESPONSE = "COMMAND_RESPONSE"

        const val STATUS_COMPLETE = "COMPLETED"
        const val STATUS_REJECTED = "REJECTED"
        const val STATUS_CANCELED = "CANCELED"
    }
}
