/*
 * Shows one row for each fluid recommendation of a StaticMaintenance: the fluid's label and a text
 * of details on several lines. setData() swaps in the whole list and redraws every row. Each bind
 * builds the details from the fluid's items, its grades heading and its grades, one per line.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenancerepo.maintenancestatic.models.FluidRecommendation
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance

/**
 * The fluids section of the static maintenance page (StaticMaintenanceActivity): each fluid with
 * its items and its grades under their heading. The fluids carry their own texts; the page's
 * wording is kept for them.
 */
class FluidsAdapter(private val wording: Map<String, String>) : RecyclerView.Adapter<FluidsAdapter.FluidViewHolder>() {
    /**
     * Starts empty, so the list has no rows until setData() is called.
     */
    private var fluids: List<FluidRecommendation> = emptyList()

    fun setData(staticMaintenance: StaticMaintenance) {
        fluids = staticMaintenance.fluidRecommendations
        // The list is replaced without any diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FluidViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.line_fluid_static_maintenance, parent, false)
    )

    override fun onBindViewHolder(holder: FluidViewHolder, position: Int) {
        val fluid = fluids[position]
        holder.label.text = fluid.label
        // A null list counts as empty and null entries are skipped; a missing label or value
        // becomes empty text, so an item with only the value 4.5 L reads ": 4.5 L".
        val items = fluid.items.orEmpty().filterNotNull().map { "${it.label.orEmpty()}: ${it.value.orEmpty()}" }
        val grades = fluid.grades.orEmpty().filterNotNull().map { "${it.temperature.orEmpty()}: ${it.grade.orEmpty()}" }
        // The heading only appears when there are grades, and a null heading is dropped. Items
        // Capacity 4.5 L, heading Grades and grade -20°C 5W30 give three lines: "Capacity: 4.5 L",
        // "Grades", "-20°C: 5W30".
        holder.details.text = (items + listOfNotNull(fluid.gradesHeading.takeIf { grades.isNotEmpty() }) + grades)
            .joinToString("\n")
    }

    override fun getItemCount() = fluids.size

    class FluidViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.line_text_view_fluid_static_maintenance)
        val details: TextView = view.findViewById(R.id.line_text_view_fluid_details_static_maintenance)
    }
}
