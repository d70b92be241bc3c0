/*
 * Holds one selectable activity entry, keyed by dmdId, whose isSelected flag can be changed in
 * place.
 */
package unnamed

data class ActivitySelection(val dmdId: String, val description: String, var isSelected : Boolean = false) {
    override fun toString(): String {
        return "DealerActivityUIModel(dmdId=$dmdId, description=$description, isSelected=$isSelected)"
    }
}
