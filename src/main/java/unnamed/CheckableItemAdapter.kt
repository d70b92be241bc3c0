/*
 * Shows a list of checkbox rows whose labels are HTML text, and diffs updates by item id. Each
 * bind links the row's checkbox and label to the two owner callbacks, passing the row's id. The
 * adapter never changes its own list, so the owner must submit a new list for any change to
 * appear.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class CheckableItemAdapter(
    private val onCheckBoxItemClicked: (item: Int, isChecked: Boolean) -> Unit,
    private val onTextViewItemClicked: (item: Int) -> Unit
) : ListAdapter<CheckBoxLine, CheckableItemAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemAssociatedCheckboxBinding = ItemAssociatedCheckboxBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = item.text.fromHtml()
        // The listener is replaced before isChecked is set below. If a recycled view's box differs
        // from item.isChecked, setting it fires onCheckBoxItemClicked for this item with its
        // stored value.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxItemClicked(item.id, isChecked)
        }

        holder.label.setOnClickListener {
            onTextViewItemClicked(item.id)
        }

        holder.checkBox.isChecked = item.isChecked
    }


    /**
     * Simple DiffCallback for the checkbox items' list
     */
    class DiffCallback : DiffUtil.ItemCallback<CheckBoxLine>() {
        /**
         * Rows count as the same item when their ids match, so DiffUtil can animate a move or
         * change instead of a remove and insert.
         */
        override fun areItemsTheSame(oldItem: CheckBoxLine, newItem: CheckBoxLine): Boolean = oldItem.id == newItem.id

        /**
         * The contents comparison uses equals on the whole line, so a change in text or checked
         * state rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CheckBoxLine, newItem: CheckBoxLine): Boolean = oldItem == newItem
    }

    /**
     * ViewHolder class for a checkbox item on screen
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val checkBox: CheckBox = itemView.findViewById(com.instabug.all.R.id.checkbox)
        val label: TextView = itemView.findViewById(R.id.label)
    }
}
