/*
 * Marks an error case where a VIN is not valid.
 */
package com.pelderio.common.features.addcar

class VinNotValidException : Exception()
