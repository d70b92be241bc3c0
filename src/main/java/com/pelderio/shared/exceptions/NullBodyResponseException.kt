/*
 * Throwable that carries an ApiResponse of any body type.
 */
package com.pelderio.shared.exceptions

import unnamed.ApiResponse

class NullBodyResponseException(val response: ApiResponse<*>) : Throwable()
