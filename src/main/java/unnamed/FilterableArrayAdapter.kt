/*
 * Drop-down adapter that narrows its items as the user types. The filter runs against the full
 * list and matches the text against each item's string form. publishResults then stores the
 * matches in filteredList and refreshes the view. getItem and getCount read only filteredList,
 * while isError always checks against the full list.
 */
package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

import com.dacia.mydacia.one.fr.R

class FilterableArrayAdapter<T>
    (context: Context, var list: List<T>) :
    ArrayAdapter<T>(context, R.layout.expose_drop_down_menu_item, list) {

    private var filteredList = list.toMutableList()

    private val itemFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filter = if (constraint.isNullOrEmpty()) {
                list
            } else {
                // Case-insensitive substring match: for example, "ab" keeps an item whose string
                // form is "Cab".
                list.filter { "$it".contains(constraint, true) }
            }
            return FilterResults().apply {
                count = filter.size
                values = filter
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing or null result leaves the drop-down empty.
            filteredList = results?.values as? MutableList<T> ?: mutableListOf()
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): T? {
        return filteredList[position]
    }

    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    /**
     * True when no item's string form equals the input exactly, with case counted.
     */
    fun isError(input: String): Boolean {
        return list.find { "$it" == input } == null
    }
}
