package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.pickdealer.PickDealerViewModel

/**
 * The dealer picker's list (DealerListFragment): one card a dealer (dealer_list_item: name,
 * address, distance, opening status, favourite mark and a radio button). A tap on a card selects
 * that dealer in the view model; the view model's selection checks the card's radio button.
 */
class DealerListAdapter(private val viewModel: PickDealerViewModel) :
    RecyclerView.Adapter<DealerListAdapter.ViewHolder>() {

    private var dealers: List<DealerUiModelMap> = emptyList()
    private var selectedDealerId: String? = null

    class ViewHolder(val binding: DealerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectedDealer(dealer: DealerUiModelMap?) {
        selectedDealerId = dealer?.dealerId
        notifyDataSetChanged()
    }

    fun updateAdapter(list: List<DealerUiModelMap>?) {
        dealers = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = dealers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dealer_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dealer = dealers[position]
        with(holder.binding) {
            dealerName.text = dealer.name
            dealerAddress.text = dealer.address
            dealerDistance.text = dealer.distance
            openingStatus.text = dealer.openCloseStatus
            nextOpeningStatus.text = dealer.nextOpenCloseStatus
            favoriteGroup.visibility = if (dealer.favoriteDealer) View.VISIBLE else View.GONE
            selectedButton.isChecked = dealer.dealerId == selectedDealerId
            selectedButton.setOnClickListener { viewModel.selectDealer(dealer.dealerId) }
            rootCard.setOnClickListener { viewModel.selectDealer(dealer.dealerId) }
        }
    }
}
