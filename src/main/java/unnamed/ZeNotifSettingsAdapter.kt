/*
 * Shows a RecyclerView list of charge notification settings, one row per ZeNotifSettingsItem, each
 * with a label and an SMS switch. Assigning data refreshes every row, and onBindViewHolder hands
 * each item and the current onItemClick to its holder. Flipping a switch writes the new state into
 * that item's sms field and then passes the same item to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import renault.glue.kamareon.data.models.notifsettings.ZeNotifSettingsItem

class ZeNotifSettingsAdapter(
    var wording: Map<String, String>,
    var onItemClick: ((item: ZeNotifSettingsItem) -> Unit)? = null
) : RecyclerView.Adapter<ZeNotifSettingsAdapter.ZeNotifSettingsViewHolder>() {

    /**
     * Only reassigning the list triggers notifyDataSetChanged; changing items inside the current
     * list does not redraw any rows.
     */
    var data: List<ZeNotifSettingsItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZeNotifSettingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ze_notif_settings, parent, false)
        // The holder keeps the wording map it receives here, so replacing wording later only
        // affects holders created afterwards.
        return ZeNotifSettingsViewHolder(view, wording)
    }

    override fun onBindViewHolder(holder: ZeNotifSettingsViewHolder, position: Int) {
        holder.bind(data[position], onItemClick)
    }

    class ZeNotifSettingsViewHolder(itemView: View, val wording: Map<String, String>) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: ZeNotifSettingsItem,
            onItemClick: ((item: ZeNotifSettingsItem) -> Unit)? = null
        ) {
            // Message keys that match none of these fall back to the banner_title_oups wording.
            itemView.findViewById<TextView>(R.id.ze_notif_label).text =
                when (item.messageKey) {
                    "rgdc.charge.status" -> wording.getOrKey("notifs_ze_battery_status")
                    "rgdc.charge.on" -> wording.getOrKey("notifs_ze_battery_start")
                    "rgdc.charge.error" -> wording.getOrKey("notifs_ze_battery_problem")
                    "rgdc.charge.complete" -> wording.getOrKey("notifs_ze_end_charge")
                    "rgdc.low.battery.reminder" -> wording.getOrKey("notifs_ze_battery_low_Reminder")
                    "rgdc.low.battery.alert" -> wording.getOrKey("notifs_ze_battery_low_alert")
                    else -> wording.getOrKey("banner_title_oups")
                }

            itemView.findViewById<SwitchCompat>(R.id.ze_switch_button).apply {
                // The old listener is cleared before isChecked is set, so a recycled row does not
                // report the previous item's change; a null sms value shows as off.
                setOnCheckedChangeListener(null)
                isChecked = item.sms == true
                setOnCheckedChangeListener { _, isEnabled ->
                    item.toString()
                    item.sms = isEnabled
                    onItemClick?.invoke(item)
                }
            }
        }
    }
}
