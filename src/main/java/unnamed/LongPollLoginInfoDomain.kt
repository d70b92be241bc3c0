/*
 * Carries the fields of one long-poll login notification; only actionType is required, and every
 * other field defaults to null when absent.
 */
package unnamed

import renault.glue.kamareon.data.models.srp.CommandResponseSchema
import renault.glue.kamareon.data.models.srp.SrpResponse

data class LongPollLoginInfoDomain(
    val actionType: String,
    val commandResponse: CommandResponseSchema? = null,
    val kmrUserId: String? = null,
    val notifDate: String? = null,
    val notificationId: String? = null,
    val personId: String? = null,
    val srpResponse: SrpResponse? = null,
    val vin: String? = null
){
    companion object
}
