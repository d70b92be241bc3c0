/*
 * Shows each maintenance service as a row with its label, its mileage and the years of the chosen
 * six-year period in which it falls due. setData replaces the list and selectPeriod moves the
 * window. Both calls redraw every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenancerepo.maintenancestatic.models.Maintenance
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance

/**
 * The services table of the static maintenance page (StaticMaintenanceActivity): each service with
 * its mileage and the years of the selected period (0: years 1-6, 1: years 7-12) it is due in.
 */
class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {
    private var services: List<Maintenance> = emptyList()
    private var period = 0

    fun setData(staticMaintenance: StaticMaintenance) {
        services = staticMaintenance.maintenance
        notifyDataSetChanged()
    }

    fun selectPeriod(position: Int) {
        period = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.line_service_static_maintenance, parent, false)
    )

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]
        // A null label or mileage is dropped, so a service with no mileage shows its label alone,
        // without a trailing dash.
        holder.label.text = listOfNotNull(service.label, service.mileage).joinToString(" - ")
        // Period 0 covers years 1 to 6 and period 1 covers years 7 to 12. A service due in years
        // [2, 8, 10] shows "2" in the first period and "8 10" in the second.
        val firstYear = period * YEARS_PER_PERIOD + 1
        holder.years.text = (firstYear until firstYear + YEARS_PER_PERIOD).filter { it in service.years }.joinToString(" ")
    }

    override fun getItemCount() = services.size

    class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.line_text_view_service_static_maintenance)
        val years: TextView = view.findViewById(R.id.line_text_view_service_years_static_maintenance)
    }

    companion object {
        /**
         * Changing this value changes both the width of each period and where each period starts.
         */
        private const val YEARS_PER_PERIOD = 6
    }
}
