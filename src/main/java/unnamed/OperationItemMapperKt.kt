package unnamed

import com.bradeza.bookservice.domain.model.OperationData
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel

@Suppress("RemoveRedundantElvisReturnNull")
fun List<OperationData>.toListOperationItemUiModel(preSelectedDisplayValueKeys: List<String>? = null): List<OperationItemUiModel> {
    return this.map {
        // Selected only when displayValueKey appears in the preselected list; a null list selects
        // none. isElectric is always true.
        OperationItemUiModel(
            name = it.displayValueKey,
            isSelected = preSelectedDisplayValueKeys?.any { preSelectedDisplayValueKey -> preSelectedDisplayValueKey == it.displayValueKey }
                ?: false,
            isElectric = true,
        )
    }
}
