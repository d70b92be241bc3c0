/*
 * Copies each FeatureDomain field by field into a ServerRemoteUiModel, keeping list order and
 * size; a null input list yields an empty list instead of null, so callers never receive null.
 */
package unnamed

class DomainToUiMapper {
    fun mapDomainToUi(serverConfig: List<FeatureDomain>?): List<ServerRemoteUiModel> {
        return if (serverConfig != null) {
            serverConfig.map {
                ServerRemoteUiModel(
                    featureId = it.featureId,
                    status = it.status,
                    securityProtocol = it.securityProtocol,
                    internalTemperature = it.internalTemperature,
                    hvacThreshold = it.hvacThreshold,
                    isAllDoorsClosed = it.isAllDoorsClosed
                )
            }
        } else {
            emptyList()
        }
    }
}
