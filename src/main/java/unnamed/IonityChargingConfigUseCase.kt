/*
 * Reads the Ionity operator company id and the DC connector names from remote config into
 * GermanyConnectorsValues. When getObject returns null, the connector names become an empty list.
 */
package unnamed

import com.pelderio.maps.domain.model.DcConnectorNames

class IonityChargingConfigUseCase(
  private val remoteConfigRepository: RemoteConfig) {

  fun execute(): GermanyConnectorsValues {
    return GermanyConnectorsValues(
      ionityOperatorCompanyId = remoteConfigRepository.getString("mobilize_ionity_operatorcompanyid"),
      dcConnectorNames = remoteConfigRepository.getObject("mobilize_dc_connectors_names", DcConnectorNames::class.java)?.dcConnectorsNames ?: emptyList()
    )
  }
}
