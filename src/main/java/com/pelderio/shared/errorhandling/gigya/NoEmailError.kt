package com.pelderio.shared.errorhandling.gigya

/**
 * An account action that needs the user's e-mail, asked while the session holds none.
 */
class NoEmailError(message: String) : RuntimeException(message)
