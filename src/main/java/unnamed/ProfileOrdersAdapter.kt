/*
 * Shows a profile's orders as a list of category headers, empty-category placeholders, order
 * headers and order cards, diffed by ListAdapter. Each item's viewType picks the holder built in
 * onCreateViewHolder. onBindViewHolder then dispatches on the item's class, so the two must agree
 * for every item.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.trackorder.ui.features.profile.ProfileOrderCardView
import unnamed.LayoutInflaterUtils as ViewInflater

class ProfileOrdersAdapter : ListAdapter<ViewTypedItem, RecyclerView.ViewHolder>(ItemDiffCallback3()) {

    /**
     * Passed to each card holder when the holder is created, so a holder keeps the listener that
     * was set at that moment.
     */
    var onOrderClickListener: OrderClickListener? = null

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Codes 0, 1 and 2 inflate header and placeholder layouts; any other code yields an
            // order card.
            0 ->
                CategoryHeaderViewHolder(ViewInflater.inflate(parent, R.layout.category_header_item, parent, false))
            1 ->
                EmptyCategoryViewHolder(ViewInflater.inflate(parent, R.layout.empty_category_item, parent, false))
            2 ->
                OrderHeaderViewHolder(ViewInflater.inflate(parent, R.layout.order_header_item, parent, false))
            else ->
                OrderCardViewHolder(
                    ProfileOrderCardView(parent.context).apply {
                        // The card view is built in code, so its full-width, wrap-height layout
                        // params and its margins are set here rather than in XML.
                        layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each margin is 24dp converted to pixels with the display density and
                            // then truncated; for example, density 2.75 gives 66 px.
                            marginStart = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                parent.resources.displayMetrics
                            ).toInt()
                            marginEnd = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                parent.resources.displayMetrics
                            ).toInt()
                            bottomMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                parent.resources.displayMetrics
                            ).toInt()
                        }
                    },
                    onOrderClickListener
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume the holder matches the item class, so an item whose viewType disagrees
        // with its class throws ClassCastException. Items of any other class bind nothing.
        when (val item = getItem(position)) {
            is ProfileOrderCategoryHeader -> (holder as CategoryHeaderViewHolder).bindData(item)
            is ProfileOrderEmptyCategory -> (holder as EmptyCategoryViewHolder).bindData(item)
            is ProfileOrderHeader -> (holder as OrderHeaderViewHolder).bindData(item)
            is ProfileOrderItem -> (holder as OrderCardViewHolder).bindData(item)
        }
    }
}
