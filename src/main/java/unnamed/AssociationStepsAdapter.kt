/*
 * A ListAdapter of plain step texts. submitList hands it the strings, and DiffUtil compares them
 * off the main thread. Each row shows its position plus one as the step number.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject

/**
 * The numbered pre-pairing steps of StartPairingProcessFragment: one association_step_item
 * (StepItemBinding) a step, numbered from 1.
 */
class AssociationStepsAdapter @Inject constructor() :
    ListAdapter<String, AssociationStepsAdapter.StepViewHolder>(StepDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder =
        StepViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.association_step_item, parent, false))

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // The number comes from the position, not the item, so the numbers follow the current
        // order. For example, the item at position 2 shows "3".
        holder.binding.textStep.text = (position + 1).toString()
        holder.binding.description.text = getItem(position)
    }

    class StepViewHolder(val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Identity and content are both string equality, so two identical step texts count as the same
     * item.
     */
    class StepDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
