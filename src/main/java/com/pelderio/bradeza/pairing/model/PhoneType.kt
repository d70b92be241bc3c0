/*
 * Distinguishes a mobile phone number from a landline one.
 */
package com.pelderio.bradeza.pairing.model

enum class PhoneType {
    MOBILE,
    LANDLINE
}
