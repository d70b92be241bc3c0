package com.pelderio.maps.utils

/**
 * A search of the map found no point of interest; the screens show it as "ZERO_RESULTS".
 */
class NoResultsException : Exception()
