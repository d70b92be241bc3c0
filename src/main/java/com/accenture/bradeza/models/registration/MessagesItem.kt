/*
 * Holds one registration error entry read by Moshi: a code, a message text and the Parameters that
 * go with it.
 */
package com.accenture.bradeza.models.registration

import com.squareup.moshi.Json

data class MessagesItem(@Json(name = "code") var code: String = "",
						@Json(name = "message") var message: String = "",
						@Json(name = "parameters") var parameters: Parameters)
