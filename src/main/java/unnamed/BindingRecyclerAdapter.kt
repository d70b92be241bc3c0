/*
 * Base ListAdapter that inflates a data-binding layout for each row and hands every item to a
 * BindingViewHolder. Subclasses supply the diff callback and the two binding variable ids the
 * holder binds to.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Simple [ListAdapter] that handles placing data in layouts.
 *
 * @param T the object type
 */
abstract class BindingRecyclerAdapter<T> constructor(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, BindingViewHolder<T>>(
    diffCallback
) {
    /**
     * Both ids are read once per holder at creation, not per bind.
     */
    abstract val itemBrId: Int
    abstract val wordingBrId: Int
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The viewType is used as the layout resource id, so subclasses must return a layout id
        // from getItemViewType; RecyclerView's default of 0 is not a layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false, null)
        return BindingViewHolder(binding, itemBrId, wordingBrId)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<T>,
        position: Int
    ) {
        // getItem reads from the list most recently applied through submitList.
        holder.bind(getItem(position))
    }
}
