/*
 * Shows a static maintenance's operations as text rows: setData swaps in the operation strings and
 * redraws the list, and each row shows the string at its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance

/** The operations section of the static maintenance page (StaticMaintenanceActivity): one line an operation. */
class OperationsAdapter : RecyclerView.Adapter<OperationViewHolder>() {
    /**
     * Starts empty, so no row shows until the first setData.
     */
    private var operations: List<String> = emptyList()

    fun setData(staticMaintenance: StaticMaintenance) {
        operations = staticMaintenance.operations
        // The whole list is redrawn because the new list may differ in size and content.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OperationViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.line_operation_static_maintenance, parent, false)
    )

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        holder.operation.text = operations[position]
    }

    override fun getItemCount() = operations.size
}
