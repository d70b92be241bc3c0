/*
 * Binds one dealer activity row to its text and checkbox, and toggles the selection when the whole
 * row is tapped, reporting the changed item to an optional listener.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class DealerActivityViewHolder(
    itemView: View,
    private val listener: SelectionChangeListener2? = null,
) : RecyclerView.ViewHolder(itemView) {

    private val description: AppCompatTextView = itemView.findViewById(R.id.tv_dealer_activity)

    private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.cb_dealer_activity)

    fun bindData(item: DealerActivityUIModel) {
        description.text = item.description
        checkBox.isChecked = item.isSelected
        // The handler flips the flag on the model itself and then mirrors it on the checkbox, so a
        // later rebind of the same item shows the new state.
        itemView.setOnClickListener {
            val newState = item.isSelected.not()
            item.isSelected = newState
            checkBox.isChecked = newState
            // With no listener the toggle still happens but nobody is told.
            listener?.onActivitySelectionChanged(item)
        }
    }
}
