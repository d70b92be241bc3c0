/*
 * Holds the current user as a GPerson; @Keep protects it from code shrinking.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep

@Keep
data class PersonSchema(val currentUser: GPerson)
