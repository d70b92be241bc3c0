/*
 * Binds one maintenance history entry into a recycled row. It shows a capitalised month and year,
 * an optional dealer and an optional mileage tag. It also adds one inflated child view per
 * operation that has a title or labels. Because rows are reused, bind rebuilds the operation list
 * from scratch each time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.TagView

class MaintenanceViewHolder(
    itemView: View,
    val wording: Map<String, String>,
    val tracker: AnalyticsTracker,
) : RecyclerView.ViewHolder(itemView) {
    private val dateView: AppCompatTextView = itemView.findViewById(R.id.maintenance_date)
    private val dealerView: AppCompatTextView = itemView.findViewById(R.id.maintenance_dealer)
    private val mileageView: TagView = itemView.findViewById(R.id.maintenance_mileage)
    private val rootItem: LinearLayout = itemView.findViewById(R.id.maintenance_root_item)
    /**
     * Builds lines like "- a\n- b" with no trailing line break. A null or empty list gives "". Only
     * the entry in the last position gets no line break.
     */
    private fun buildLabelsText(list: List<String>?): String {
        val stringBuilder = StringBuilder()
        list
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                for ((index, item) in list.withIndex()) {
                    if (index != list.lastIndex) stringBuilder.append("- $item\n")
                    else stringBuilder.append("- $item")
                }
            }
        return stringBuilder.toString()
    }

    fun bind(item: MaintenanceHistoryUiModel, isFirstItem: Boolean) {
        // The cast requires the row's layout params to be MarginLayoutParams, otherwise it throws.
        // The first item gets no top margin and every other item gets 16, assigned as a raw pixel
        // value.
        rootItem.layoutParams = (rootItem.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = if (isFirstItem) {
                0
            } else {
                16
            }
        }

        // Parses dates shaped like "2023-4". The month-year result has its first letter
        // title-cased, and a failed parse leaves the text null.
        dateView.text = item.date.toDate("yyyy-M")?.formatDate("LLLL yyyy")
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        dealerView.isVisible = item.dealerName != null
        dealerView.text = item.dealerName
        if (item.mileage.isNotEmpty()) {
            mileageView.isVisible = true
            // Shows the value and unit separated by a space, for example "12000 km".
            mileageView.text = "${item.mileage} ${item.mileageUnit}"
        } else {
            mileageView.isVisible = false
        }
        val layoutParent = itemView
        val inflater = LayoutInflater.from(layoutParent.context)
        val parentLayout = layoutParent.findViewById<LinearLayout>(R.id.rv_lineay_layout)
        // The container stays visible when operations is non-empty, even if every operation is
        // later skipped as empty.
        parentLayout.isVisible = item.operations?.isNotEmpty() == true
        // Clearing is required because the holder is reused; without it, children from earlier
        // binds would pile up.
        parentLayout.removeAllViews()
        item.operations?.forEach { operation ->
            val childLayout = inflater.inflate(
                R.layout.operation_item_layout,
                parentLayout, false
            )
            val titleOperation = childLayout.findViewById<AppCompatTextView>(R.id.maintenance_operation_title)
            val descOperation = childLayout.findViewById<AppCompatTextView>(R.id.maintenance_operation_description)
            titleOperation.text = operation?.title
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } ?: ""
            descOperation.text = buildLabelsText(operation?.labels)
            // An operation with no title and no labels is never added to the container.
            if (titleOperation.text.isNotEmpty() || descOperation.text.isNotEmpty()) {
                childLayout.isVisible = true
                parentLayout.addView(childLayout)
            } else {
                childLayout.isVisible = false
            }
        }
    }

    companion object
}
