/*
 * Shows a list of step strings, one row each. ListAdapter diffs each new list against the old one.
 * Each row's binding wraps the inflated data_privacy_item view, and each step string goes through
 * fromHtml before it is shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The steps that turn data sharing back on in the car, one text a row (the data privacy screens of
 * the pairing flows).
 */
class DataPrivacyAdapter : ListAdapter<String, DataPrivacyAdapter.StepViewHolder>(SAME_TEXT) {

    class StepViewHolder(val binding: DataPrivacyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.data_privacy_item, parent, false)
        return StepViewHolder(DataPrivacyItemBinding(view, null))
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.binding.stepText.text = getItem(position).fromHtml()
    }

    private companion object {
        /**
         * Items are compared by text alone. Two steps with equal text count as the same item, and
         * a changed text reads as one removal plus one insertion.
         */
        val SAME_TEXT = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
