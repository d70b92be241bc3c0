/*
 * Saves the selected car's VIN or order id under one fixed preference key.
 */
package unnamed

import unnamed.KeyValueStore2 as KeyValueStore

class SelectedCarStorer(private val stringPreferenceStore: KeyValueStore) {
    fun execute(currentVinOrOrder: String) {
        stringPreferenceStore.save("com.accenture.renault.SELECTED_CAR_OR_ORDER_ID", currentVinOrOrder)
    }
}
