/*
 * Builds the request bodies used for charging. One carries a start time for an instant charge. The
 * other carries a pause or resume action, typed as ChargePauseResume.
 */
package unnamed

import renault.glue.kamareon.data.charge.models.Attributes
import renault.glue.kamareon.data.charge.models.ChargeRequestSchema
import renault.glue.kamareon.data.charge.models.Data

fun makeInstantChargeRequest(startDateTime: String?): ChargeRequestSchema {
    // A null start time is passed on unchanged.
    val attributes = Attributes(startDateTime = startDateTime)
    val data = Data(
        attributes = attributes
    )
    return ChargeRequestSchema(data = data)
}

fun makePauseResumeRequest(chargePaused: Boolean?): ChargeRequestSchema {
    // Only an explicit true pauses, so false and null both give "resume".
    val action = if (chargePaused == true) "pause" else "resume"
    // The pause or resume verb travels in action, with no start time.
    val attributes = Attributes(action = action, startDateTime = null)
    val data = Data(
        attributes = attributes,
        type = "ChargePauseResume"
    )
    return ChargeRequestSchema(data = data)
}
