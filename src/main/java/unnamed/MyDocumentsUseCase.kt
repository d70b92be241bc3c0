package unnamed

import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

class MyDocumentsUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val preferencesManager: Preferences,
) {

    fun execute(): MyDocumentsState {

        // A null config object falls back to a default-constructed list, so the URL fields below
        // can always be read.
        val docList: MyDocumentsUrlListDomain =
            remoteConfigRepository.getObject(
                "mydocuments_url_list",
                MyDocumentsUrlListDomain::class.java
            ) ?: MyDocumentsUrlListDomain()

        val personId = preferencesManager.getPersonId()

        // The online flags check the raw URLs for non-emptiness, before VIN formatting is applied.
        return MyDocumentsState(
            mydoc_all_cta_enabled = remoteConfigRepository.getBoolean("mydocuments_all_cta_enabled"),
            personId = personId,
            contracts_advisor_leadform = remoteConfigRepository.getString("contracts_advisor_leadform"),
            is_dealer_online = docList.mydoc_maintenance_url.isNotEmpty(),
            is_advisor_online = docList.mydoc_connected_services_url.isNotEmpty(),
            maintenance_contracts_url = formatUrl(docList.mydoc_maintenance_url),
            connected_services_contracts_url = formatUrl(docList.mydoc_connected_services_url),
            contracts_access_store_ivi = remoteConfigRepository.getString("contracts_access_store_ivi"),
            contracts_access_store_rlink = remoteConfigRepository.getString("contracts_access_store_rlink"),
            mydoc_maintenance_warranty_enable = remoteConfigRepository.getBoolean("car_page_contracts_connected_services"),
            mydoc_connected_services_enable = remoteConfigRepository.getBoolean("car_page_contracts_maintenance_warranties")
        )
    }

    private fun formatUrl(url: String): String {
        // The VIN is read again on every call, so each URL uses the currently stored car.
        val vin = preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
        return WordingFormatter.formatWording(url, vin)
    }

    companion object
}
