/*
 * Fallback that WiredErrorResponse.getThrowable returns for any code it does not map.
 */
package com.pelderio.shared.facades

class GenericWiredException : Exception()
