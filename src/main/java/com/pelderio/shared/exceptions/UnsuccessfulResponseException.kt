package com.pelderio.shared.exceptions

import unnamed.ErrorBody

/**
 * responseBody stays null when no parsed error body is available.
 */
class UnsuccessfulResponseException(val responseBody: ErrorBody? = null) : Throwable()
