/*
 * Binds one operation item to a RecyclerView card, setting its background, an icon named after the
 * item, and a title looked up in the wording map. A click flips the item's isSelected flag in
 * place and notifies the listener. Only an enabled item then gets its background recomputed.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.pelderio.core.getOrKey

internal class OperationViewHolder2(val binding: AbstractCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OperationItemUiModel,
        k: OperationSelectionListener?,
        wording: Map<String, String>
    ) {
        val defaultBackground =
            OperationItemBackgroundMapper.retrieveBackground(item =
                item)
        binding.cardView.setBackgroundResource(defaultBackground)
        binding.icOperation.setImageResource(
            resIdByName(binding.icOperation.context, "ic_${item.name}", "drawable", R.drawable.ic_service_purpose_other)
        )
        // A null name leaves the title null instead of looking up a key.
        binding.titleView.text = item.name?.let { wording.getOrKey(it) }
        binding.cardView.setOnClickListener {
            item.isSelected = item.isSelected.not()
            // The flag is changed before this call, so the listener receives the new selection
            // state.
            k?.onOperationSelectionChanged(item)
            // The comparison with true makes a null isEnabled count as disabled, which keeps the
            // background chosen at bind time.
            if (item.isEnabled == true) {
                val activatedBackground =
                    OperationItemBackgroundMapper.retrieveBackground(item =
                        item)
                binding.cardView.setBackgroundResource(activatedBackground)
                binding.executePendingBindings()
            }
        }
    }
}
