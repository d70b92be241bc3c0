/*
 * API error holding an HTTP code, default -1, and message.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

class HttpUnsuccessfulError(
    val httpCode: Int = -1,
    val errorMsg: String? = null
) : ApiCallError()
