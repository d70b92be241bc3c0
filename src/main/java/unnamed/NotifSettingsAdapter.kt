/*
 * Lists notification setting rows from data in a RecyclerView. Assigning data replaces the list
 * and redraws every row through notifyDataSetChanged, with no diffing. Each row shows an icon and
 * a label resolved by NotificationTypeUIModel, plus the VIN unless the item's label is
 * COMMUNICATIONS. A tap on the row container passes the item to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.bradeza.features.notifsettings.model.NotificationTypeUIModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.notificationotp.model.NotifItemUiModel

class NotifSettingsAdapter(
    var wording: Map<String, String>,
    var onItemClick: ((NotifItemUiModel) -> Unit)? = null,
) : RecyclerView.Adapter<NotifSettingsAdapter.NotifViewHolder>() {


    var data: List<NotifItemUiModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notif_settings_cell, parent, false)
        // The wording map is captured when the holder is created, so reassigning wording later
        // does not reach holders that already exist.
        return NotifViewHolder(view, wording)
    }

    override fun onBindViewHolder(holder: NotifViewHolder, position: Int) {
        // onItemClick is read at bind time, so a newly assigned callback only applies to rows that
        // are bound after the change.
        holder.bind(data[position], onItemClick)
    }


    class NotifViewHolder(itemView: View, private val wording: Map<String,String>) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: NotifItemUiModel, onItemClick: ((NotifItemUiModel) -> Unit)? = null) {
            itemView.findViewById<ImageView>(R.id.icon)
                .setBackgroundResource(NotificationTypeUIModel.getIcon(item))

            itemView.findViewById<TextView>(R.id.label).text =
                NotificationTypeUIModel.getLabel(item,wording)

            // The VIN text is cleared explicitly because a recycled row would otherwise keep the
            // VIN of the item it showed before.
            if(item.label != COMMUNICATION ) {
                itemView.findViewById<TextView>(R.id.vin_ze).text = item.vin
            }
            else {
                itemView.findViewById<TextView>(R.id.vin_ze).text = ""
            }

            itemView.findViewById<ViewGroup>(R.id.layout_container).setOnClickListener {
                onItemClick?.invoke(item)
            }


        }

    }

    companion object {
        private const val COMMUNICATION = "COMMUNICATIONS"
    }
}
