package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.ProvidersInfo
import java.util.Locale

class ProviderCheckBoxList {
    private val checkedStates = mutableMapOf<Int, Boolean>()

    /**
     * @param providersInfo full object containing the provider ID and name
     * @param localizedStrings key/value map of wordings mapped with the strings file
     * @return the terms of service provider wording for this line
     */
    private fun retrieveTermsServiceProviderWording(providersInfo: ProvidersInfo, localizedStrings: Map<String, String>): String {

        // Provider 0 always maps to the geolocation wording, whatever its name; every other ID
        // builds its key from the provider name.
        val key = when (providersInfo.id) {
            // provider 0 is the geolocation sharing agreement
            0 -> "ze_pass_activate_accept_geolocation_sharing"

            else -> {
                // A null name is interpolated as the text "null". Lowercasing follows the device
                // default locale, e.g. "Abc" gives ze_pass_activate_accept_terms_abc.
                val name = providersInfo.name

                "ze_pass_activate_accept_terms_${name?.lowercase(Locale.getDefault())}"
            }
        }

        return getOrKey(localizedStrings, key)
    }

    /**
     * This method is for filling the line hashmap
     * @param id provider ID
     * @param isChecked the status of the checkBox
     */
    fun addLine(id: Int, isChecked: Boolean) {
        // A repeated ID overwrites the earlier state, so duplicate providers share one entry.
        checkedStates[id] = isChecked
    }

    /**
     * This method is for changing the status of a single checkBox
     * @param id provider ID
     * @param isChecked status of the checkBox of this provider ID
     */
    fun refreshValue(id: Int, isChecked: Boolean) {
        // Unknown IDs are ignored; only addLine creates entries.
        if (checkedStates.containsKey(id)) {
            checkedStates[id] = isChecked
        }
    }

    /**
     * This method will check if all the checkBoxes are checked or not
     * @return true if all the checkBoxes are checked
     */
    fun allIsChecked(): Boolean {
        // With no lines registered, the list counts as fully checked.
        return if (checkedStates.isEmpty()) {
            true
        } else {
            !checkedStates.any {
                !it.value
            }
        }
    }

    /**
     * This method will use the provider actual list to create the data set which will feed the viewHolderList and initialize the hashmap
     * @param providersList the list containing all the terms of service for the specific user
     * @param wording key/value map of wordings mapped with the strings file
     * @param isChecked status of the checkBoxes
     */
    fun generateCheckBoxList(
        providersList: List<ProvidersInfo>?,
        wording: Map<String, String>,
        isChecked: Boolean = false
    ): List<CheckBoxLine> {
        val checkBoxList = mutableListOf<CheckBoxLine>()
        // A null list yields an empty result and registers no lines.
        providersList.orEmpty().forEach {
            checkBoxList.add(
                CheckBoxLine(
                    id = it.id,
                    text = retrieveTermsServiceProviderWording(it, wording),
                    isChecked = isChecked
                )
            )
            addLine(it.id, isChecked)
        }

        return checkBoxList
    }
}
