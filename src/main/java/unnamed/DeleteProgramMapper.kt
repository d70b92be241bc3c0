/*
 * Builds the delete-program result from a success message in the wording map and a direction based
 * on the remaining programs.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.ev.domain.step.create.model.DeleteProgramDirectionDomain

class DeleteProgramMapper(
    private val wording: Map<String, String>
) {

    private fun getDeleteDirection(evSettings: EvSettingsDomain?): DeleteProgramDirectionDomain =
        if (evSettings?.programs?.size == 0) DeleteProgramDirectionDomain.DELETE_LAST_PROGRAM else DeleteProgramDirectionDomain.BACK

    fun execute(evSettingDomain: EvSettingsDomain?): DeleteProgramDomain = DeleteProgramDomain(
        messageSuccessDelete = wording.getOrKey("delete_program_succes_banner_message"),
        direction = getDeleteDirection(evSettingDomain)
    )
}
