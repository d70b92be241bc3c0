/*
 * Passes a plug-assistance request schema, which may be null, to the help endpoint and returns the
 * endpoint's Single unchanged.
 */
package unnamed

import com.pelderio.help.data.HelpEndPoint
import com.pelderio.help.data.models.PlugSurfingAssistanceRequestSchema
import com.pelderio.help.data.models.PlugSurfingAssistanceResponseSchema
import io.reactivex.Single
import javax.inject.Inject

class PlugAssistanceRepository @Inject constructor(
    private val helpEndPoint: HelpEndPoint
) {
    fun requestPlugAssistance(
        schema: PlugSurfingAssistanceRequestSchema?
    ): Single<PlugSurfingAssistanceResponseSchema> {
        // There is no scheduling or error handling here; the caller subscribes and picks the
        // threads.
        return helpEndPoint.requestPlugAssistance(
            plugSurfingAssistanceRequestSchema = schema
        )
    }
}
