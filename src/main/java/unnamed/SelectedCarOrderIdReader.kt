/*
 * Reads the stored selected car or order id, returning an empty string when none is stored.
 */
package unnamed

class SelectedCarOrderIdReader(private val stringPreferenceStore: KeyValueStore2) {

    fun execute(): String {
        val readValue = stringPreferenceStore.read("com.accenture.renault.SELECTED_CAR_OR_ORDER_ID")

        return readValue ?: ""
    }

}
