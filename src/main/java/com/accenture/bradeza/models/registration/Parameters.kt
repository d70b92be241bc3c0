/*
 * Holds the field name and message attached to one registration error entry; both are empty
 * strings when not given.
 */
package com.accenture.bradeza.models.registration

import com.squareup.moshi.Json

data class Parameters(@Json(name = "fieldName") var fieldName: String = "",
					  @Json(name = "message") var message: String = "")
