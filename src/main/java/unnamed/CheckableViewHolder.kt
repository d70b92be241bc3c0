/*
 * Binds one item into a data-binding row and wraps the (item, checked) callback in a
 * CompoundButton listener, so each toggle reports the item it belongs to.
 */
package unnamed

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding as CheckableItemBinding
import androidx.recyclerview.widget.RecyclerView

class CheckableViewHolder<T> internal constructor(
    private val binding: CheckableItemBinding,
    val onCheckedChangeListener: (T, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(
            BR.listener,
            CheckableViewHolder@ this.onCheckedChangeListener
                .let {
                    CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        it(
                            item,
                            isChecked
                        )
                    }
                })
        binding.setVariable(BR.model, item)
        // Applies both variables immediately, so a recycled row shows the new item before it is
        // drawn.
        binding.executePendingBindings()
    }
}
