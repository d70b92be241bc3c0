package com.pelderio.authentication.gigya

/**
 * A token answer of the account service that holds no token.
 */
class MRTokenException(message: String) : Exception(message)
