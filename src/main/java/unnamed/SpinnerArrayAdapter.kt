/*
 * Adapts a list of string labels for a spinner. The given layout is used for the closed view, and
 * a fixed drop-down item layout, set in init, is used for the open list.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.dacia.mydacia.one.fr.R

internal class SpinnerArrayAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    labels: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, labels) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)
        return view
    }

    init {
        setDropDownViewResource(R.layout.spinner_dropdown_item)
    }
}
