/*
 * Shows day toggles in a RecyclerView, inflating every row from one toggle layout and giving each
 * row the same shared listener. When a toggle reports a change, the listener updates the selected
 * flag on the matching items of the current list. It then passes that list to each callback added
 * through addToggleStateChangeListener, and then to onStateChangedAction. selectAll changes only
 * enabled items and reports only to onStateChangedAction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dacia.mydacia.one.fr.R
import unnamed.ItemToggleBindingBase as ToggleBindingBase

internal class DayPickerAdapter(private val dayPickerProperty: DayPickerProperty) :
    ListAdapter<PickerItem, PickerItemViewHolder>(DayItemDiffCallback()) {
    var onStateChangedAction: ((List<PickerItem>) -> Unit)? = null
    private val toggleStateChangeActions = mutableListOf<(List<PickerItem>) -> Unit>()

    /**
     * Rebuilt on every read, so a callback assigned to onStateChangedAction after creation is
     * still included, and a null one is dropped.
     */
    private val onToggleStatesChangedActions: List<(List<PickerItem>) -> Unit>
        get() = toggleStateChangeActions + listOfNotNull(onStateChangedAction)

    private val toggleListener = object : ChangeListener2 {
        override fun onChanged(id: String, selected: Boolean) {
            // Items are changed in place, and every item with that id is updated.
            currentList.forEach { if (it.id == id) it.selected = selected }
            onToggleStatesChangedActions.forEach { it.invoke(currentList) }
        }
    }

    fun addToggleStateChangeListener(onStateChangedAction: (List<PickerItem>) -> Unit) {
        toggleStateChangeActions.add(onStateChangedAction)
    }

    override
    /**
     * Every position uses the same layout, and this id is later passed to the inflater as the
     * layout resource.
     */
    fun getItemViewType(position: Int): Int {
        return R.layout.item_day_selector_toggle
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerItemViewHolder {
        val binding = DataBindingUtil.inflate<ToggleBindingBase>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.setListener(toggleListener)
        return PickerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickerItemViewHolder, position: Int) {
        holder.bind(getItem(position), dayPickerProperty)
    }

    fun selectAll(selectAll: Boolean) {
        // For example, enabled items [on, off] with selectAll(false) change nothing, while enabled
        // items that are all on become all off.
        if (!selectAll) {
            // Deselecting only applies when the enabled items are all selected or all unselected
            if (currentList.filter { it.isEnabled }.all { it.selected } ||
                currentList.filter { it.isEnabled }.none { it.selected }
            ) {
                currentList.forEach { if (it.isEnabled) it.selected = selectAll }
                onStateChangedAction?.invoke(currentList)
            }
        } else {
            // Disabled items keep their state whatever the argument.
            currentList.forEach { if (it.isEnabled) it.selected = selectAll }
                onStateChangedAction?.invoke(currentList)
        }
    }


    class DayItemDiffCallback : DiffUtil.ItemCallback<PickerItem>() {
        override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
            return oldItem == newItem
        }
    }
}
