/*
 * Returned by WiredErrorResponse.getThrowable for both ALREADY_ADDED and ADD_VEHICLE_NO_CHECK.
 */
package com.pelderio.shared.facades

class VehicleAlreadyAddedException : Exception()
