/*
 * Picks an operation item's card background: the selected drawable when isSelected is true,
 * otherwise the unselected one.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel

@DrawableRes
internal fun retrieveBackground(model: OperationItemUiModel): Int {
    return if (model.isSelected) {
        R.drawable.bck_src_form_card_selected
    } else {
        R.drawable.bck_src_form_card_no_selected
    }
}
