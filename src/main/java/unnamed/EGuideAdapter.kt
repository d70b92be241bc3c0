/*
 * Shows e-guide entries in a RecyclerView using the platform's two-line list item. The first line
 * is the car's model name, and the second is a wording looked up by key, depending on whether the
 * entry is a download or a web page. ListAdapter diffs each submitted list with DIFF, and a tap on
 * a row passes its bound item to the onClick callback given at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.core.getOrKey

/** EGuideNoticeFragment's list: per car its model name and the entry's title (online guide or PDF); a tap hands the entry on. */
class EGuideAdapter(
    private val wording: Map<String, String>,
    private val onClick: (EguideUiModel) -> Unit
) : ListAdapter<EguideUiModel, EGuideAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the two text ids of simple_list_item_2, the layout inflated in
         * onCreateViewHolder.
         */
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null model name shows as an empty first line.
        holder.title.text = item.modelName.orEmpty()
        // DOWNLOAD selects "eguide_pdf"; every other type, which is only WEB, selects
        // "eguide_online".
        holder.subtitle.text = wording.getOrKey(
            if (item.type == EguideUiModel.Type.DOWNLOAD) "eguide_pdf" else "eguide_online"
        )
        // The listener captures the item bound at this position, and each rebind replaces it with
        // the new item.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<EguideUiModel>() {
            // Identity and contents both use data-class equality, so a change to any field makes
            // the row count as removed and inserted rather than updated.
            override fun areItemsTheSame(oldItem: EguideUiModel, newItem: EguideUiModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: EguideUiModel, newItem: EguideUiModel) = oldItem == newItem
        }
    }
}
