package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T>(val binding: hvb, val itemBrId: Int, val wordingBrId: Int) :
    RecyclerView.ViewHolder(binding.e) {

    fun bind(item: T) {
        binding.s(itemBrId, item)
        binding.e()
    }

    /**
     * Null wordings are passed to the binding as they are.
     */
    fun bindWording(wordings: Map<String, String>?) {
        binding.s(wordingBrId, wordings)
    }
}
