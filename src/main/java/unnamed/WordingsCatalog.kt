/*
 * Builds a ContractsWording from a map of translated texts by looking up one fixed key for each
 * constructor argument.
 */
package unnamed

import com.pelderio.core.getOrKey

class WordingsCatalog(private val wording: Map<String, String>) {

    /**
     * Every lookup goes through getOrKey on the map passed in at construction.
     */
    private fun wording(key: String): String {
        return wording.getOrKey(key)
    }

    /**
     * Arguments are positional, so the key order must match ContractsWording's parameter order;
     * the three no-data slots all read the same key.
     */
    fun execute(): ContractsWording {
        return ContractsWording(
            wording("garantees_contracts_title"),
            wording("garantees_contracts_connected_services_title"),
            wording("garantees_contracts_pop_in_connected_services"),
            wording("garantees_contracts_warranty_title"),
            wording("garantees_contratcs_pop_in_garantees"),
            wording("mydocuments_page_title"),
            wording("mydocuments_cta"),
            wording("garantees_contracts_no_data"),
            wording("garantees_contracts_no_data"),
            wording("garantees_contracts_no_data"),
            wording("garantees_contracts_error"),
            wording("garantees_contracts_refresh"),
            wording("garantees_contracts_no_data_cta"),
            wording("garantees_contracts_no_data_redirect_to_leadform"),
            wording("garantees_contracts_access_store")
        )
    }

    companion object
}
