/*
 * Returned by WiredErrorResponse.getThrowable for any of the three no-vehicle-found codes.
 */
package com.pelderio.shared.facades

class NoVehicleFoundException : Exception()
