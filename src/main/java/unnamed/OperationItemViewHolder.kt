package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.pelderio.core.getOrKey

/**
 * A row of [OperationItemAdapter]: the operation's name (its wording key) on a card that is checked
 * while the operation is selected. A tap toggles the selection and tells the listener, which may
 * take it back (more than three selected); the card then shows the item's state.
 */
class OperationItemViewHolder(private val binding: OperationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OperationItemUiModel, listener: OperationSelectionListener?, wording: Map<String, String>) {
        binding.tvOperationName.text = item.name?.let { wording.getOrKey(it) }
        binding.button.isChecked = item.isSelected
        binding.button.setOnClickListener {
            item.isSelected = !item.isSelected
            listener?.onOperationSelectionChanged(item)
            binding.button.isChecked = item.isSelected
        }
    }
}
