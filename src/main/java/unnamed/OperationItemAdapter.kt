/*
 * Shows operation items in a RecyclerView through a ListAdapter, inflating each row from the
 * data-bound operation_item layout. At bind time, each holder receives its item, the adapter's
 * current selectionListener and the shared wording map.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import androidx.databinding.DataBindingUtil

class OperationItemAdapter(
    val wording: Map<String, String>
) : ListAdapter<OperationItemUiModel, OperationItemViewHolder>(
    OperationItemDiffCallback()
) {

    /**
     * The listener is read when a row binds, so setting it later affects only rows bound after
     * that.
     */
    var selectionListener: OperationSelectionListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: OperationItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.operation_item,
            parent,
            false,
            null
        )
        return OperationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OperationItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectionListener, wording)
    }

    class OperationItemDiffCallback : DiffUtil.ItemCallback<OperationItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: OperationItemUiModel,
            newItem: OperationItemUiModel
        ): Boolean {
            // Identity comparison means an equal but newly created item counts as a different
            // item, so it is replaced rather than updated in place.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: OperationItemUiModel,
            newItem: OperationItemUiModel
        ): Boolean = oldItem == newItem
    }

}
