/*
 * Tells RecyclerView's DiffUtil how to compare assistance plug items when the list updates.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.help.ui.model.AssistancePlugUiModel

class AssistancePlugDiffCallback : DiffUtil.ItemCallback<AssistancePlugUiModel>() {

    /**
     * Only the same instance counts as the same item, and contents are compared by title alone.
     */
    override fun areItemsTheSame(oldItem: AssistancePlugUiModel, newItem: AssistancePlugUiModel): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: AssistancePlugUiModel, newItem: AssistancePlugUiModel): Boolean = oldItem.title == newItem.title
}
