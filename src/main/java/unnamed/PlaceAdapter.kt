package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The place search's result list (SearchActivity): Google autocomplete predictions and recent
 * searches, one row each (item_search_place: name, address, delete button). A tap on a row hands
 * it to the listener; a recent search's row shows the delete button, which asks the listener to
 * delete it (the activity removes it from data once the database delete is done).
 */
class PlaceAdapter(private val listener: SearchResultListener) : RecyclerView.Adapter<PlaceAdapter.ViewHolder>() {

    val data: MutableList<SearchInfo> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val primaryText: TextView = view.findViewById(R.id.primaryText)
        val secondaryText: TextView = view.findViewById(R.id.secondaryText)
        val deleteButton: ImageButton = view.findViewById(R.id.deleteButton)
    }

    fun setData(items: List<SearchInfo>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_place, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val (primary, secondary) = when (item) {
            is SearchInfo.Autocomplete -> item.prediction.structuredFormatting?.mainText.orEmpty().ifEmpty {
                item.prediction.description.orEmpty()
            } to item.prediction.structuredFormatting?.secondaryText.orEmpty()
            is SearchInfo.Recent -> item.entity.primaryText.orEmpty() to item.entity.secondaryText.orEmpty()
            is SearchInfo.PlaceDetails -> item.primaryText to item.secondaryText
        }
        holder.primaryText.text = primary
        holder.secondaryText.text = secondary
        holder.secondaryText.visibility = if (secondary.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener.onPlaceClick(item) }
        if (item is SearchInfo.Recent) {
            holder.deleteButton.visibility = View.VISIBLE
            holder.deleteButton.setOnClickListener { listener.onDeleteIconClick(holder.bindingAdapterPosition, item) }
        } else {
            holder.deleteButton.visibility = View.GONE
            holder.deleteButton.setOnClickListener(null)
        }
    }
}
