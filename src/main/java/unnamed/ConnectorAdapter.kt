/*
 * Shows one connector icon for each entry of a list of names in a RecyclerView. onCreateViewHolder
 * inflates the item layout, and the holder finds its image view once. onBindViewHolder then builds
 * a drawable name from that row's entry and has ResourceUtils turn it into a resource id.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class ConnectorAdapter(
    private val context: Context,
    private val connectorNames: List<String?>
) : RecyclerView.Adapter<ConnectorAdapter.ConnectorViewHolder>() {

    class ConnectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icConnector: ImageView = itemView.findViewById(R.id.ic_connector)
    }

    var drawable: Drawable? = null

    override fun getItemCount(): Int {
        return connectorNames.size
    }

    override fun onBindViewHolder(holder: ConnectorViewHolder, position: Int) {
        // The name becomes "ic_" + entry + "_40", so "type2" gives "ic_type2_40". A null entry
        // gives "ic_null_40" under Kotlin string concatenation.
        holder.icConnector.setImageResource(
            ResourceUtils.resIdByName(
                context,
                "ic_" + connectorNames[position] + "_40",
                "drawable"
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectorViewHolder {
        return ConnectorViewHolder(
            parent.inflate(R.layout.charge_connector_item_list)
        )
    }
}
