/*
 * Unchecked error holding a nullable integer code, echoed in its message.
 */
package com.pelderio.shared.errorhandling.gigya

class GigyaLoginError(val errorCode: Int?) : RuntimeException("Error code $errorCode")
