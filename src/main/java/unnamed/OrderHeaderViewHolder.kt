/*
 * Shows an order header row: the three text views are found once when the holder is built, and
 * bindData then fills them from a ProfileOrderHeader.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class OrderHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val labelView = itemView.findViewById<AppCompatTextView>(R.id.tv_order_header_label)
    private val numberView = itemView.findViewById<AppCompatTextView>(R.id.tv_order_header_number)
    private val dateView = itemView.findViewById<AppCompatTextView>(R.id.tv_order_header_date)

    /**
     * Sets all three texts, so a recycled holder keeps nothing from its previous item.
     */
    fun bindData(profileOrderHeader: ProfileOrderHeader) {
        labelView.text = profileOrderHeader.orderNumberLabel
        numberView.text = profileOrderHeader.orderNumber
        dateView.text = profileOrderHeader.orderCreated
    }
}
