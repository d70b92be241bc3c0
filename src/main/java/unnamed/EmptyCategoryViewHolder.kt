/*
 * Shows the title of an empty profile order category in the row's text view, which is looked up
 * once when the holder is created.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class EmptyCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val emptyCategoryText = itemView.findViewById<AppCompatTextView>(R.id.tv_empty_category)

    fun bindData(profileOrderEmptyCategory: ProfileOrderEmptyCategory) {
        emptyCategoryText.text = profileOrderEmptyCategory.title
    }
}
