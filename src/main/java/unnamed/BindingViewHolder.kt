/*
 * Row holder that writes the item and wording map into the binding variables chosen by the given
 * ids.
 */
package unnamed

import androidx.databinding.ViewDataBinding as hvb
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T>(val binding: hvb, val itemBrId: Int, val wordingBrId: Int) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(itemBrId, item)
        binding.executePendingBindings()
    }

    fun bindWording(wordings: Map<String, String>?) {
        // Not flushed here; calling this before bind lets bind's flush apply both.
        binding.setVariable(wordingBrId, wordings)
    }
}
