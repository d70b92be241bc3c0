/*
 * Lists the form's cars as numbered lines and marks one chosen line by its position. A tap first
 * moves the mark through selectItem(), which redraws only the old and the new line, then passes
 * the car at that position to onCarSelected. Lists arrive through ListAdapter's submitList and are
 * diffed with the callback below.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The case form's car list (FormSrcStep2Fragment): one line a car, the chosen one marked; a tap
 * chooses the car and hands it to onCarSelected.
 */
class FormCarAdapter(private val onCarSelected: (CarUiModel) -> Unit) :
    ListAdapter<CarUiModel, FormCarAdapter.CarViewHolder>(object : DiffUtil.ItemCallback<CarUiModel>() {
        /**
         * Identity, not equality: a new list of equal but new objects counts as all of its items
         * replaced.
         */
        override fun areItemsTheSame(oldItem: CarUiModel, newItem: CarUiModel) = oldItem === newItem

        override fun areContentsTheSame(oldItem: CarUiModel, newItem: CarUiModel) = oldItem == newItem
    }) {

    // -1 means no line is marked; this is a position, so after a new list the same index stays
    // marked.
    private var selected = -1

    fun selectItem(index: Int = -1) {
        val previous = selected
        selected = index
        if (previous >= 0) notifyItemChanged(previous)
        if (index >= 0) notifyItemChanged(index)
    }

    class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.item_contact_us_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact_us, parent, false))

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        // The line shows its number counted from one, so position 2 reads "3".
        holder.label.text = (position + 1).toString()
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at bind time, so a line that moved since its
            // bind still picks its current entry; the mark moves before the callback runs.
            selectItem(holder.bindingAdapterPosition)
            onCarSelected(getItem(holder.bindingAdapterPosition))
        }
    }
}
