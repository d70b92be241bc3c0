package unnamed

/**
 * A service provider's acceptance of the user's charge pass (StatusSchema.mapToDomain), such as
 * whether the user has accepted that provider's terms.
 */
data class ServiceProviderStatus(
    val acceptanceStatus: String,
    val serviceProviderId: String,
    val serviceProviderName: String,
    val serviceType: String
)
