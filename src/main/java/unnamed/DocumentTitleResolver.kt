/*
 * Maps a maintenance document type name to its localized title from the wording map, falling back
 * to the repair order title when the name is missing or doesn't match an enum constant.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.maintenancerepo.contracts.models.MaintenanceDocumentsEnum

class DocumentTitleResolver(val wording: Map<String, String>) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun execute(title: String?): String {
        // A null title, or one that isn't an exact constant name such as "repair_order" in
        // lowercase, falls back to REPAIR_ORDER.
        val maintenanceDocumentsEnum =
            safeValueOf<MaintenanceDocumentsEnum>(title) ?: MaintenanceDocumentsEnum.REPAIR_ORDER

        // The when is exhaustive over the enum, so a new document type needs its own wording key
        // here.
        return when (maintenanceDocumentsEnum) {
            MaintenanceDocumentsEnum.REPAIR_ORDER -> wording.getOrKey("or_document_title")
            MaintenanceDocumentsEnum.TURN_AROUND_SYNTHESIS -> wording.getOrKey("synthesis_document_title")
            MaintenanceDocumentsEnum.CCE -> wording.getOrKey("controls-certificate-document_title")
            MaintenanceDocumentsEnum.INVOICE -> wording.getOrKey("controls_bill_document_title")
        }
    }

    // Returns null for a missing or unknown type instead of throwing
    private inline fun <reified T : Enum<T>> safeValueOf(type: String?): T? {
        return type?.let {
            try {
                enumValueOf<T>(type)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
