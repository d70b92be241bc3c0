/*
 * Maps each of two enum constants to a display string.
 */
package com.pelderio.zepass.domain.usecase.withdraw

enum class TypeLabel(val type: String) {
    ACTIVE("Active"),
    INTENSE("Intense")
}
