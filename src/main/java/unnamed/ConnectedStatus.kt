/*
 * Holds a vehicle's connection and service state as an immutable value. Every property is nullable
 * and defaults to null, so any subset can be supplied and missing data stays null.
 */
package unnamed

/**
 * As a data class, its equality, hashCode and copy cover all fifteen properties.
 */
data class ConnectedStatus(
    val connected: Boolean? = null,
    val connectivity: List<Connectivity>? = null,
    val serviceStatus: String? = null,
    val serviceEndDate: String? = null,
    val dkServiceEndDate: String? = null,
    val privacyModeStatus: String? = null,
    val privacyModeLastUpdate: String? = null,
    val services: List<String>? = null,
    val applicableFeatures: List<ApplicableFeatureDomain2>? = null,
    val pbo: Boolean? = null,
    val svtStatus: String? = null,
    val pushButtonOrder: PushButtonOrder? = null,
    val remoteSecurityProtocol: String? = null,
    val jwtUpdateTime: String? = null,
    val errorDetails: String?=null
)
