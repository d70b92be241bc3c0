/*
 * Shows each power string as one row of the platform's simple_list_item_1 layout.
 * onCreateViewHolder inflates that layout, PowerHolder keeps its text1 view, and onBindViewHolder
 * writes the string at the row's position into it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The power categories of a charging stop (DetailedInformationActivity), one label a row. */
class PowerChargeAdapter(private val powers: List<String>) : RecyclerView.Adapter<PowerChargeAdapter.PowerHolder>() {

    class PowerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PowerHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    /**
     * There is one row per list entry, so an empty list shows no rows.
     */
    override fun getItemCount() = powers.size

    override fun onBindViewHolder(holder: PowerHolder, position: Int) {
        holder.label.text = powers[position]
    }
}
