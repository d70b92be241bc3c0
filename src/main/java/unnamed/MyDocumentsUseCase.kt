/*
 * Assembles a MyDocumentsState from remote-config flags and strings, a document URL list and the
 * stored person id. The URL list is read as an object and replaced by a default-constructed one
 * when absent. Each document URL is formatted with the current car's VIN before it is returned.
 */
package unnamed

import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

class MyDocumentsUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val preferencesManager: Preferences,
) {

    fun execute(): MyDocumentsState {

        // When getObject returns null, a default-constructed list stands in, so the later
        // isNotEmpty checks run on that default.
        val docList: MyDocumentsUrlListDomain =
            remoteConfigRepository.getObject(
                "mydocuments_url_list",
                MyDocumentsUrlListDomain::class.java
            ) ?: MyDocumentsUrlListDomain()

        val personId = preferencesManager.getPersonId()

        // The contains-flags test the raw URLs, while the URL fields hold the VIN-formatted
        // versions.
        return MyDocumentsState(
            isMyDocumentFeatureEnabled = remoteConfigRepository.getBoolean("mydocuments_all_cta_enabled"),
            personId = personId,
            contractAdvisorUrl = remoteConfigRepository.getString("contracts_advisor_leadform"),
            doesMyDocumentsContainMaintenanceUrl = docList.mydoc_maintenance_url.isNotEmpty(),
            doesMyDocumentsContainConnectedServicesUrl = docList.mydoc_connected_services_url.isNotEmpty(),
            maintenanceUrl = formatUrl(docList.mydoc_maintenance_url),
            connectedServicesUrl = formatUrl(docList.mydoc_connected_services_url),
            contractsAccessStoreIvi = remoteConfigRepository.getString("contracts_access_store_ivi"),
            contractsAccessStoreRLink = remoteConfigRepository.getString("contracts_access_store_rlink"),
            isConnectedServicesSectionVisible = remoteConfigRepository.getBoolean("car_page_contracts_connected_services"),
            isWarrantySectionVisible = remoteConfigRepository.getBoolean("car_page_contracts_maintenance_warranties")
        )
    }

    private fun formatUrl(url: String): String {
        // The VIN is read on every call, so execute reads it twice.
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        return WordingFormatter.formatWording(url, vin)
    }

    companion object
}
