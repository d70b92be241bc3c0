/*
 * Declares an exception whose message includes the rejected vin string.
 */
package com.pelderio.maps.ui.features.reachablearea

class InvalidVinException(vin: String) : Exception("Invalid vin: $vin")
