/*
 * Passes a possibly null assistance request directly to the help repository and returns its Single
 * of a string.
 */
package unnamed

import io.reactivex.Single

import com.pelderio.help.data.HelpRepository
import com.pelderio.help.domain.data.PlugSurfingAssistanceRequest

class PlugAssistanceUseCase(private val helpRepository: HelpRepository) {

    fun execute(request: PlugSurfingAssistanceRequest?): Single<String> {
        return helpRepository.requestPlugAssistance(request)
    }
}
