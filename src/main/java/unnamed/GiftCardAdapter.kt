/*
 * Shows gift cards in a RecyclerView list, diffing each submitted list by id and content so only
 * changed rows rebind. Each view holder fills a status tag, the balance and optional number,
 * expiry and association groups from the model and the fixed wording. It sends taps on the manage
 * button back to the caller's handler with that row's model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.myrui.widget.TagStyle
import com.pelderio.zepass.ui.models.GiftCardStatus
import com.pelderio.zepass.ui.models.GiftCardUiModel

/**
 * wording supplies every static label and tag text, and manageClickHandler receives the model of
 * the row whose manage button was tapped.
 */
class GiftCardAdapter(
    private val wording: GiftCardItemListWording,
    private val manageClickHandler: (GiftCardUiModel) -> Unit
) : ListAdapter<GiftCardUiModel, GiftCardAdapter.GiftCardViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val binding = ItemGiftCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GiftCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class GiftCardViewHolder(private val binding: ItemGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(giftCardUiModel: GiftCardUiModel) {
            // Reset to visible first, because a recycled holder may still be INVISIBLE from a
            // hidden card bound earlier.
            binding.tagvStatus.visibility = View.VISIBLE
            when (giftCardUiModel.status) {
                GiftCardStatus.EXPIRED -> {
                    binding.tagvStatus.setText(wording.expiredFlag)
                    binding.tagvStatus.tagStyle = TagStyle.EXPIRED_SECOND_STYLE
                }
                GiftCardStatus.EMPTY -> {
                    binding.tagvStatus.setText(wording.emptyFlag)
                    binding.tagvStatus.tagStyle = TagStyle.USED
                }
                GiftCardStatus.NEW -> {
                    binding.tagvStatus.setText(wording.newFlag)
                    binding.tagvStatus.tagStyle = TagStyle.NEW
                }
                // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag
                // keep the same layout.
                GiftCardStatus.HIDDEN -> binding.tagvStatus.visibility = View.INVISIBLE
            }

            binding.tvBalanceTitle.text = wording.mockBalanceTitle
            binding.tvBalanceValue.text = giftCardUiModel.formattedBalance

            // A null code skips this block, while an empty code hides the number group: "" gives
            // GONE and "AB12" gives VISIBLE.
            giftCardUiModel.code?.let { code ->
                val displayNumber = code.isNotEmpty()
                binding.tvNumberTitle.text = wording.mockNumberPrefix
                binding.tvNumberValue.text = giftCardUiModel.code
                binding.groupCardNumber.visibility = if (displayNumber) View.VISIBLE else View.GONE
            }

            giftCardUiModel.expirationDate?.let { expirationDate ->
                val displayExpireDate = expirationDate.isNotEmpty()
                binding.tvExpireDateTitle.text = wording.mockExpirationPrefix
                binding.tvExpireDateValue.text = giftCardUiModel.expirationDate
                binding.groupCardExpiration.visibility = if (displayExpireDate) View.VISIBLE else View.GONE
            }

            // Associations are joined with a comma and space, so ["Car", "Home"] shows as "Car,
            // Home", and an empty list hides the group.
            giftCardUiModel.associations?.let { associations ->
                val displayAssociations = associations.isNotEmpty()
                binding.tvAssociatedToTitle.text = wording.mockAssociationPrefix
                binding.tvAssociatedToValue.text = associations.joinToString(", ")
                binding.groupCardAssociations.visibility =
                    if (displayAssociations) View.VISIBLE else View.GONE
            }

            binding.btnManageGiftCode.apply {
                text = wording.manageCode
                // Each bind replaces the previous listener, so a recycled holder reports the model
                // it currently shows.
                setOnClickListener {
                    manageClickHandler(giftCardUiModel)
                }
            }
        }
    }

    companion object {
        /**
         * Rows match by id, then rebind only when the models differ by equals. For example, the
         * same id with a changed balance is updated in place rather than removed and re-added.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GiftCardUiModel>() {
            override fun areItemsTheSame(
                oldItem: GiftCardUiModel,
                newItem: GiftCardUiModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: GiftCardUiModel,
                newItem: GiftCardUiModel
            ): Boolean = oldItem == newItem
        }
    }
}
