/*
 * Pairs each contract kind with a code and a type string; fromString matches the type string only,
 * so "CONNECTED_SERVICES" gives CONNECTED and any unmatched string gives WARRANTY.
 */
package com.accenture.bradeza.features.contractwarranty.main.boundview

enum class ContractType(val code: String, val type: String) {
    MAINTENANCE("service", "WARRANTY_MAINTENANCE_CONTRACTS"),
    WARRANTY("warranty", "WARRANTY"),
    CONNECTED("connected", "CONNECTED_SERVICES");

    companion object {
        private val stringToEnum = HashMap<String, ContractType>().apply {
            for (type in values()) put(type.type, type)
        }

        fun fromString(string: String): ContractType =
            stringToEnum[string] ?: WARRANTY
    }
}
