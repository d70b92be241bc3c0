/*
 * Returned by WiredErrorResponse.getThrowable for NOT_VALID_VIN; carries no data.
 */
package com.pelderio.shared.facades

class VinNotValidException : Exception()
