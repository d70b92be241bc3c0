/*
 * Shows a list of strings in a RecyclerView. Submitted lists are diffed by DiffCallback, and each
 * row inflates description_item through DataBindingUtil. onBindViewHolder passes the row's string
 * through HtmlUtils.fromHtml into the binding's description view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The description lines of a battery certificate (DetailsBatteryCertificateFragment): one
 * description_item row (DescriptionItemBinding) each, its text read as HTML like the page's title.
 */
class DetailsCertificateListAdapter : ListAdapter<String, DetailsCertificateListAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: AbstractDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.description_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem reads the currently submitted list at this position, and the text is converted
         * again on every bind.
         */
        holder.binding.description.text = HtmlUtils.fromHtml(getItem(position), 63)
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Items are plain strings, so identity and contents are both string equality. Two equal
         * descriptions count as the same row, and a changed text is treated as a removal plus an
         * insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
