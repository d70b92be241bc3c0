/*
 * Converts a domain assistance request into its schema, passes it to the injected service, and
 * reduces the reply to the created request's id as text.
 */
package com.pelderio.help.data

import com.pelderio.help.domain.data.PlugSurfingAssistanceRequest
import io.reactivex.Single
import unnamed.PlugAssistanceRepository
import unnamed.toPlugSurfingAssistanceRequestSchema

class HelpRepository(
    private val helpService: PlugAssistanceRepository
) {

    fun requestPlugAssistance(request: PlugSurfingAssistanceRequest?): Single<String> =
        helpService.requestPlugAssistance(
            request?.toPlugSurfingAssistanceRequestSchema()
        ).map {
            // When the request or its id is null, Kotlin's nullable toString yields the text
            // "null", not an error.
            it.request?.id.toString()
        }
}
