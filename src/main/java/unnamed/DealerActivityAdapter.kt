/*
 * Adapter for a list of selectable dealer activities that also derives a "full display" state from
 * the selections. Each view holder gets the adapter as its selection listener, and
 * updateFullDisplay sets every item's selection at once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R

class DealerActivityAdapter :
    ListAdapter<ActivitySelection, DealerActivityViewHolder>(PassDiffCallback()),
    SelectionChangeListener2 {

    var dealerActivityFullDisplayListener: FullDisplayListener? = null

    override fun onActivitySelectionChanged(item: ActivitySelection) {
        // Works on a copy, so removing the toggled item leaves currentList intact. all is true on
        // an empty remainder, so a one-item list always notifies.
        val isFullDisplayActivityExceptCurrent = currentList.toMutableList()
            .apply { remove(item) }
            .all { it.isSelected }
        // if every other activity is selected, notify listener that full display mode has changed
        if (isFullDisplayActivityExceptCurrent) {
            dealerActivityFullDisplayListener?.onFullDisplayChanged(item.isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_dealer_activity, parent, false)
        return DealerActivityViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: DealerActivityViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    fun updateFullDisplay(isFullDisplayActivated: Boolean) {
        // Items change in place and no new list is submitted, so notifyDataSetChanged is what
        // rebinds the rows.
        currentList.forEach { it.isSelected = isFullDisplayActivated }
        notifyDataSetChanged()
    }
}
