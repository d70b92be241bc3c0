package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

/**
 * The header row of an order category (pending, completed) in the profile's order list.
 */
class CategoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val categoryTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_category_header)

    fun bindData(profileOrderCategoryHeader: ProfileOrderCategoryHeader) {
        categoryTitle.text = profileOrderCategoryHeader.title
    }
}
