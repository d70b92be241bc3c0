/*
 * The top-level registration error: a type string plus a nullable list of MessagesItem entries.
 */
package com.accenture.bradeza.models.registration

import com.squareup.moshi.Json

data class RegistrationError(@Json(name = "messages") var messages: List<MessagesItem>?,
							 @Json(name = "type") var type: String = "")
