/*
 * Lists operation items through a ListAdapter whose diffing comes from OperationItemAdapter's diff
 * callback. Rows are inflated with DataBindingUtil from the confirmation-page item layout. Each
 * bound row shows the operation name looked up in the wording map by the item's name key.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

/**
 * The chosen operations on the book-service confirmation page (BookServiceConfirmationFragment):
 * one item_operation_confirmation_page row (OperationItemBinding2) each, showing the operation's
 * name from its wording key.
 */
class OperationAdapter(private val wording: Map<String, String>) :
    ListAdapter<OperationItemUiModel, OperationAdapter.ViewHolder>(OperationItemAdapter.OperationItemDiffCallback()) {

    class ViewHolder(val binding: OperationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_operation_confirmation_page, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null name key gives null, so the TextView shows empty text.
         */
        holder.binding.tvOperationName.text = getItem(position).name?.let { wording.getOrKey(it) }
    }
}
