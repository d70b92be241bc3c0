package com.pelderio.authentication.gigya

/**
 * A sign-in the account service refused, with the error code it gave.
 */
class MRLoginException(val errorCode: Int) : Exception("Login failed with error code $errorCode")
