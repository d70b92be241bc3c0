package unnamed

import renault.glue.kamareon.data.charge.models.Attributes
import renault.glue.kamareon.data.charge.models.ChargeRequestSchema
import renault.glue.kamareon.data.charge.models.Data

fun makeInstantChargeRequest(action: String?): ChargeRequestSchema {
    val attributes = Attributes(action = action)
    val data = Data(
        attributes = attributes
    )
    return ChargeRequestSchema(data = data)
}

fun makePauseResumeRequest(chargePaused: Boolean?): ChargeRequestSchema {
    // Only true pauses; false and null both send "resume".
    val action = if (chargePaused == true) "pause" else "resume"
    // action stays null here; the pause or resume verb travels in deltaActiveChargePause.
    val attributes = Attributes(deltaActiveChargePause = action, action = null)
    val data = Data(
        attributes = attributes,
        type = "ChargePauseResume"
    )
    return ChargeRequestSchema(data = data)
}
