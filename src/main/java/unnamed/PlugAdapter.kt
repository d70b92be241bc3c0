package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.dacia.mydacia.one.fr.R

/**
 * The plugs chosen for the route planner (OnBoardingActivity's plug card): each with its picture
 * and its wording, as the plug selection grid shows them.
 */
class PlugAdapter(
    private val context: Context,
    private val plugs: List<Plug>,
    private val wording: Map<String, String>,
    private val plugIcons: Map<Int, Int>
) : RecyclerView.Adapter<PlugSelectionAdapter.PlugHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlugSelectionAdapter.PlugHolder(LayoutInflater.from(context).inflate(R.layout.item_plug_selection, parent, false))

    override fun getItemCount() = plugs.size

    override fun onBindViewHolder(holder: PlugSelectionAdapter.PlugHolder, position: Int) {
        val plug = plugs[position]
        plugIcons[plug.idPicto]?.let(holder.icon::setImageResource)
        holder.name.text = wording.getOrKey(plug.name)
    }
}
