/*
 * Returned by WiredErrorResponse.getThrowable for ADD_VEHICLE_NO_MATCHING_RENAULT; carries no
 * data.
 */
package com.pelderio.shared.facades

class NoMatchingRenaultException : Exception()
