/*
 * RecyclerView holder that looks up its operation text view once at creation, so binding code can
 * set it directly.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R

class OperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val operation: TextView = view.findViewById(
        R.id.line_text_view_operation_static_maintenance,
    )
}
