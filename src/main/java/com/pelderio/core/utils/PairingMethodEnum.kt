/*
 * Lists the vehicle pairing methods and, for each constant, which remote config booleans switch
 * pairing and contract checks on. Each constant overrides the two abstract gate methods with its
 * own flag lookup, and isActive forwards to isPairingEnabled. A companion map, built once from
 * every constant's value, backs the string lookup.
 */
package com.pelderio.core.utils

import java.util.Locale
import unnamed.RemoteConfig
import unnamed.VehicleFeatureGate

/**
 * Vehicle pairing methods and the remote config flags that enable them
 */
enum class PairingMethodEnum(val value: String) : VehicleFeatureGate {

    OTP("OTP") {
        override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?) =
            remoteConfig.getBoolean("bja_pairing_ivi")

        override fun isContractCheckEnabled(remoteConfig: RemoteConfig) =
            remoteConfig.getBoolean("contract_check_otp")
    },

    /**
     * Needs both the ze_pairing flag and a gateway equal to RGDC, ignoring case; a null gateway
     * yields false through the == true check. REGISTRATION_CODE repeats these exact rules and uses
     * the same contract flag.
     */
    ACTIVATION_CODE("ACTIVATION_CODE") {
        override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?) =
            remoteConfig.getBoolean("ze_pairing") &&
                    (carGateway?.equals("RGDC", true) == true)

        override fun isContractCheckEnabled(remoteConfig: RemoteConfig) =
            remoteConfig.getBoolean("contract_check_activation_code")
    },

    REGISTRATION_CODE("REGISTRATION_CODE") {
        override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?) =
            remoteConfig.getBoolean("ze_pairing") &&
                    (carGateway?.equals("RGDC", true) == true)

        override fun isContractCheckEnabled(remoteConfig: RemoteConfig) =
            remoteConfig.getBoolean("contract_check_activation_code")
    },

    MILEAGE("MILEAGE") {
        override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?) =
            remoteConfig.getBoolean("pairing_mileage")

        override fun isContractCheckEnabled(remoteConfig: RemoteConfig) =
            remoteConfig.getBoolean("contract_check_pairing_mileage")
    },

    ONBOARD("ONBOARD") {
        override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?) =
            remoteConfig.getBoolean("ccs2_pairing")

        // ONBOARD has no contract check flag, so this always answers false.
        override fun isContractCheckEnabled(remoteConfig: RemoteConfig) = false
    };

    abstract override fun isPairingEnabled(remoteConfig: RemoteConfig, carGateway: String?): Boolean
    abstract override fun isContractCheckEnabled(remoteConfig: RemoteConfig): Boolean
    /**
     * Only the pairing gate decides activity; contract check flags do not enter it.
     */
    fun isActive(remoteConfig: RemoteConfig, carGateway: String?) =
        isPairingEnabled(remoteConfig, carGateway)

    companion object {
        // Keyed by value, which for every constant equals its name, so lookups need upper-case
        // input.
        private val stringToEnum = HashMap<String, PairingMethodEnum>()

        init {
            PairingMethodEnum.values().apply {
                forEach {
                    stringToEnum[it.value] = it
                }
            }
        }

        // Input is upper-cased with the root locale before lookup, so "otp" finds OTP; null or
        // unknown input returns null.
        fun fromString(string: String?): PairingMethodEnum? {
            val loc = Locale.ROOT
            return stringToEnum[string?.uppercase(loc)]
        }
    }
}
