/*
 * Keeps each plug's selection in the list itself, as the Boolean of its pair, so binding, toggling
 * and getSelectedPlug all read one list. A tap flips that pair, redraws only its row and reports
 * the new count. PlugAdapter reuses PlugHolder and the same row layout.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug

/**
 * The route planner's plug grid (PlugSelectionActivity): each plug with its picture and its
 * wording, selected or not; a tap toggles it and tells the listener how many are selected.
 */
class PlugSelectionAdapter(
    private val context: Context,
    private val plugs: MutableList<Pair<Plug, Boolean>>,
    private val wording: Map<String, String>,
    private val listener: SelectionChangeListener,
    private val plugIcons: Map<Int, Int>
) : RecyclerView.Adapter<PlugSelectionAdapter.PlugHolder>() {

    class PlugHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.plug_icon)
        val name: TextView = view.findViewById(R.id.plug_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlugHolder(LayoutInflater.from(context).inflate(R.layout.item_plug_selection, parent, false))

    override fun getItemCount() = plugs.size

    override fun onBindViewHolder(holder: PlugHolder, position: Int) {
        val (plug, selected) = plugs[position]
        // A plug whose picto id has no icon in the map keeps whatever image the recycled holder
        // showed before.
        plugIcons[plug.idPicto]?.let(holder.icon::setImageResource)
        holder.name.text = wording.getOrKey(plug.name)
        holder.itemView.isSelected = selected
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind time, since the row
            // may have moved since it was bound.
            val index = holder.bindingAdapterPosition
            // Pair is immutable, so a toggled copy replaces the entry: (plug, false) becomes
            // (plug, true).
            plugs[index] = plugs[index].copy(second = !plugs[index].second)
            notifyItemChanged(index)
            // Counts over the whole list, so the listener gets the total selected, not just this
            // row's change.
            listener.nbItemSelectedChanged(plugs.count { it.second })
        }
    }

    fun getSelectedPlug(): List<Plug> = plugs.filter { it.second }.map { it.first }
}
