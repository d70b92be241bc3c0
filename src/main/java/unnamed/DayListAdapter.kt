/*
 * Rows use the platform two-line list item, the day in the first text and its hours in the second;
 * each row's position is looked up as a key of days, and getItemCount counts the map's entries.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A charging stop's opening hours (DetailedInformationActivity): row i is entry i of [days], a day
 * label with its hours.
 */
class DayListAdapter(private val days: HashMap<Int, HashMap<String, String>>) :
    RecyclerView.Adapter<DayListAdapter.DayHolder>() {

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.findViewById(android.R.id.text1)
        val hours: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = days.size

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        // Only the first pair of that position's inner map is shown; if no key equals the
        // position, or the inner map is empty, the holder keeps whatever text it last had.
        days[position]?.entries?.firstOrNull()?.let { (day, hours) ->
            holder.day.text = day
            holder.hours.text = hours
        }
    }
}
