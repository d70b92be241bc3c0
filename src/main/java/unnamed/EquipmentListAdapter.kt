/*
 * Shows equipment families as expandable rows, each holding its own nested vertical list of that
 * family's items. The adapter keeps the RecyclerView it is attached to. When a row's expansion
 * listener reports that the row opened, the adapter walks the laid-out children and collapses
 * every other open row. Each bind rebuilds the nested list from the family's items and sets the
 * header texts from the shared wording.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R

class EquipmentListAdapter(private val wording: CharacteristicsWording) : RecyclerView.Adapter<EquipmentListAdapter.EquipmentViewHolder>() {

    /**
     * Backing data for the rows; addAll replaces it wholesale.
     */
    private val items = ArrayList<EquipmentsFamily>()
    /**
     * Set in onAttachedToRecyclerView; while it is null, onItemExpanded finds no children and does
     * nothing.
     */
    private var recyclerView: RecyclerView? = null

    inner class EquipmentViewHolder(internal val binding: ExpansionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(wording: CharacteristicsWording, item: EquipmentsFamily) {

            binding.detailView.text = item.title
            binding.subtitleView.text = wording.itemSerie
            binding.titleView.text = wording.itemOptions
        }
    }

    /**
     * Only children currently laid out are visited, so off-screen rows keep whatever state they
     * had. The row whose adapter position equals position is the one just opened and is skipped.
     */
    private fun onItemExpanded(position: Int) {

        for (i in 0 until (recyclerView?.childCount ?: 0)) {

            if (recyclerView?.getChildAt(i)?.let { recyclerView?.getChildAdapterPosition(it) } != position) {

                // rows that are not laid out have no view holder to collapse
                val holder =
                    recyclerView?.getChildViewHolder(recyclerView?.getChildAt(i) ?: continue) as EquipmentViewHolder

                if (holder.binding.expansionLayout.isExpanded) {
                    holder.binding.expansionLayout.collapse(true)
                }
            }
        }
    }

    /**
     * Runs on every bind, giving the nested list a fresh layout manager and a fresh adapter filled
     * with item.items.
     */
    private fun setUpList(item: EquipmentsFamily, binding: ExpansionItemBinding) {

        val recyclerView = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        recyclerView.apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = true
            // If the divider drawable cannot be loaded, the nested list gets no divider.
            ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.characteristics_list_divider, recyclerView.context.theme)?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation).apply {
                    setDrawable(it)
                }.also {
                    // The count check keeps a recycled row from stacking one more divider each
                    // time it is rebound.
                    if (itemDecorationCount == 0) addItemDecoration(it)
                }
            }
            val equipmentsAdapter = EquipmentAdapter()
            equipmentsAdapter.addAll(item.items)

            adapter = equipmentsAdapter
        }
    }

    /**
     * Replaces all rows and redraws the whole list; an empty list clears it.
     */
    fun addAll(categoryList: List<EquipmentsFamily>) {
        items.clear()
        items.addAll(categoryList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        val binding =
            ExpansionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = EquipmentViewHolder(binding)

        // The listener is attached once per holder, not once per bind. It therefore reads
        // adapterPosition at the moment of expansion rather than a position captured earlier.
        holder.binding.expansionLayout.addListener { expansionLayout, expanded ->
            if (expanded) {
                onItemExpanded(holder.adapterPosition)
                holder.itemView.requestFocus()
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        val family = items[position]

        setUpList(family, holder.binding)
        holder.bind(wording, family)
    }
}
