package unnamed

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter class
 */
abstract class DiffListAdapter<T: DiffListAdapter.Diffable<T>, VH: DiffListAdapter.BindingViewHolder<in T>>: RecyclerView.Adapter<VH>() {

    /**
     * Implemented by BindingViewHolder; onBindViewHolder passes it the item at the bound position.
     */
    interface Binder<T> {
        fun performBind(item: T)
    }

    /**
     * isSameModelAs decides whether an old and new entry are one item; isContentTheSameAs is only
     * asked for such pairs and decides whether to rebind.
     */
    interface Diffable<T> {
        fun isSameModelAs(other: T): Boolean

        fun isContentTheSameAs(other: T): Boolean
    }

    /**
     * Internal collection to hold the items
     */
    val items = ArrayList<T>()

    /**
     * Removes all items from the data-set
     */
    fun clear() {
        // Read before clearing, because itemCount reports items.size and would be 0 afterwards.
        val size = itemCount
        if (size > 0) {
            items.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Returns the number of items in the data-set
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replace the collection with the provided one
     *
     * @param newData an eventual list of elements to display
     */
    fun setData(newData: List<T>) {
        val data = items
        // With nothing shown yet, one range insert replaces diffing; an empty newData inserts zero
        // items.
        if (data.isEmpty()) {
            data.addAll(newData)
            notifyItemRangeInserted(0, newData.size)
        } else {
            // Runs synchronously on the calling thread, while items still hold the old list the
            // callback reads.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return data.size
                }

                override fun getNewListSize(): Int {
                    return newData.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return data[oldItemPosition]
                        .isSameModelAs(newData[newItemPosition])
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return data[oldItemPosition]
                        .isContentTheSameAs(newData[newItemPosition])
                }
            })
            // Swapped before dispatch, so the adapter already reports the new size when the update
            // callbacks arrive.
            data.clear()
            data.addAll(newData)
            result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.performBind(items[position])
    }

    /**
     * Returns the live backing list; changes made through it send no notifications.
     */
    fun getData(): ArrayList<T> {
        return items
    }

    /**
     * Returns the item from the provided data-set for the passed index
     *
     * @param index an index from where to get the element
     */
    fun getItem(index: Int): T? {
        // Out-of-range indexes give null instead of throwing.
        return if (index >= 0 && index < itemCount)
            items[index]
        else null
    }

    /**
     * Base implementation for a ViewHolder, this will perform
     * the binding with the 'T' item.
     *
     * @param itemView the itemView as being passed by the Adapter
     */
    abstract class BindingViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView), Binder<T>

}
