package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse

/**
 * The address suggestions of PostCodeSearchFragment's search field: one row a place (its
 * formatted address), or a single row with noResultText when the search found none; that row's
 * item is null, so picking it fills nothing. The places come already matched by the search
 * service, so the filter keeps them all.
 */
class PlacesAdapter(
    context: Context,
    private val places: List<PlaceDetailsResponse>,
    private val noResultText: String?,
) : BaseAdapter(), Filterable {
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = if (places.isEmpty()) 1 else places.size

    override fun getItem(position: Int): PlaceDetailsResponse? = places.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = (convertView ?: inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)) as TextView
        row.text = getItem(position)?.result?.formattedAddress ?: noResultText
        return row
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply {
                values = places
                count = getCount()
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? PlaceDetailsResponse)?.result?.formattedAddress.orEmpty()
    }
}
