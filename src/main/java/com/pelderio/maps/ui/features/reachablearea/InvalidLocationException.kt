/*
 * Declares an exception type with no message for an invalid location.
 */
package com.pelderio.maps.ui.features.reachablearea

class InvalidLocationException : Exception()
