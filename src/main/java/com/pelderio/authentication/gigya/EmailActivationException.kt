package com.pelderio.authentication.gigya

/**
 * A sign-in refused because the account's e-mail is not yet verified; the registration token lets
 * the app ask for the verification mail again.
 */
class EmailActivationException(val errorCode: Int, val token: String?) : Exception("E-mail not activated, error code $errorCode")
