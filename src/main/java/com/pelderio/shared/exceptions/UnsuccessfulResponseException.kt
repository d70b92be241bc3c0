/*
 * Throwable optionally carrying an OkHttp ResponseBody, which defaults to null.
 */
package com.pelderio.shared.exceptions

import okhttp3.ResponseBody

class UnsuccessfulResponseException(val responseBody: ResponseBody? = null) : Throwable()
