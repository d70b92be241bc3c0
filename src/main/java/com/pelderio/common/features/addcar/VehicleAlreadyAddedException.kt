/*
 * Marks an error case where the vehicle was already added.
 */
package com.pelderio.common.features.addcar

class VehicleAlreadyAddedException : Exception()
