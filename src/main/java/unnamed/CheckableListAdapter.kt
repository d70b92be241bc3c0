/*
 * Adapts a list of items into RecyclerView rows built from data-binding layouts. The view type
 * must be a layout resource id, and every view holder gets the same checked-change callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class CheckableListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onCheckedChangeListener: (T, Boolean) -> Unit,
) : ListAdapter<T, CheckableViewHolder<T>>(diffCallback) {
    // The view type is used directly as the layout resource to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false, null)
        return CheckableViewHolder(binding, onCheckedChangeListener)
    }

    override fun onBindViewHolder(holder: CheckableViewHolder<T>, position: Int) {
        val item = getItem(position)
        // The holder receives only the item and does its own rendering.
        holder.bind(item)
    }
}
