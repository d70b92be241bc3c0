/*
 * Describes an ordered product whose type is resolved from a wire string, so unrecognized strings
 * fall back to UNKNOWN.
 */
package com.pelderio.carrepo.domain.order.model

import com.pelderio.core.models.domain.EnergyTypeEnum

data class Product(
    val quantity: Int?,
    val energyType: EnergyTypeEnum,
    val imgUrl: String?,
    val type: Type,
    val modelName: String?,
    val modelCode: String?,
    val version: String?
) {

    enum class Type(val value: String) {

        VEHICLE("vehicle"),
        UNKNOWN("");

        companion object {
            private val map = values().associateBy(Type::value)

            /**
             * Never returns null: "vehicle" gives VEHICLE, while an empty or any other string
             * gives UNKNOWN.
             */
            fun get(value: String): Type {
                return map[value] ?: UNKNOWN
            }
        }
    }
}
