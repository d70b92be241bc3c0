/*
 * Groups case details, client, vehicle and attachment sections, each defaulting to null so that
 * any of them may be absent.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CaseFormDetailsSchema(
    val caseDetails: CaseDetailsSchema? = null,
    val client: ClientSchema? = null,
    val ownedVehicle: OwnedVehicleSchema? = null,
    val attachments: AttachmentsSchema? = null
)
