/*
 * Three OTS levels, each pairing a one-letter code with its label.
 */
package com.accenture.bradeza.features.main.ots.domain.otsalert.model

enum class OtsType(
    val label: String
) {
    R("Rouge"),
    S("Bleu Suivi"),
    E("Beige")
}
