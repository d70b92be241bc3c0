/*
 * Returned by WiredErrorResponse.getThrowable for OTP_CODE_ALREADY_GENERATED; carries no data.
 */
package com.pelderio.shared.facades

class OtpCodeAlreadyGeneratedException : Exception()
