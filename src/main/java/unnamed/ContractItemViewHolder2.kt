package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * ViewHolder that displays a contract item in the list
 * @property wording the wording keys used by the layout
 * @property binding for this view
 * @property onContractClick action triggered when a contract is clicked
 */
class ContractEntryViewHolder(val wording: Map<String, String>,
                             private val binding: ContractItemBinding,
                             private val onContractClick: ((ContractItem) -> Unit)?
) : ContractBaseViewHolder(binding.root) {

    private fun loadImageIntoView(binding: ContractItemBinding, imageUrl: String){
        binding.root.run {
            Glide.with(this).clear(this)
            Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(binding.contractImage)
            binding.contractImage.visibility = View.VISIBLE
        }
    }

    override fun bind(contractItem: ContractItem) {
        binding.wording = wording
        binding.contractItem = contractItem
        binding.hasMarketingTeaser = contractItem.data?.marketingTeaser != null
        binding.dateFormat = FORMAT_DATE_NOON_OFFER
        binding.dateFormatter = DateFormatter.defaultFormatter
        binding.contractCard.setOnClickListener {
            this.onContractClick?.invoke(contractItem)
        }

        contractItem.data?.imageUrl?.let { loadImageIntoView(binding, it) } ?: run {
            Glide.with(binding.contractImage).clear(binding.contractImage)
            binding.contractImage.visibility = View.GONE
        }
    }

    companion object {
        // date format passed to the layout
        private const val FORMAT_DATE_NOON_OFFER = "dd.MM.yyyy"
    }
}
