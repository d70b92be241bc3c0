package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.myrui.bubblelist.BubbleItemView

/**
 * The numbered steps of the data plan pages (subscription steps, not-allowed error): one
 * BubbleItemView a step, its number in the bubble and its text beside it.
 */
class BubbleListAdapter(private val items: List<BubbleItemViewModel>) :
    RecyclerView.Adapter<BubbleListAdapter.ViewHolder>() {

    class ViewHolder(val view: BubbleItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        BubbleItemView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.setNumber(items[position].number.toString())
        holder.view.setContentDescription(items[position].description)
    }
}
