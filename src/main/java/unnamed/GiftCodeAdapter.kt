/*
 * Lists gift codes and uses a radio button to mark the row whose position equals selectedPosition.
 * submitList replaces the contents of the backing list. Tapping a row sets selectedPosition, and
 * its observer redraws the old and new rows. The tapped item is then passed to manageClickHandler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.GiftCardUiItem as GiftCodeItemUiModel
import kotlin.properties.Delegates

class GiftCodeAdapter(
    val manageClickHandler: (giftCodeItemUiModel: GiftCodeItemUiModel) -> Unit
) : RecyclerView.Adapter<GiftCodeAdapter.GiftCodeViewHolder>() {

    private val giftCodes = mutableListOf<GiftCodeItemUiModel>()

    // Redraws the previously and newly selected rows when the new position is within the list
    var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue in 0 until giftCodes.size) {
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    override fun getItemCount(): Int = giftCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCodeViewHolder {
        val binding = ItemAssociateGiftCodeBinding.inflate(parent.getContentView(), parent, false)
        return GiftCodeViewHolder(binding)
    }

    fun submitList(giftCodeList: List<GiftCodeItemUiModel>) {
        giftCodes.clear()
        giftCodes.addAll(giftCodeList)
    }

    override fun onBindViewHolder(holder: GiftCodeViewHolder, position: Int) {
        // A row shows as checked only when its position equals selectedPosition. Selecting row 2
        // unchecks row 0 once both rows are redrawn.
        holder.bind(giftCodes[position], position == selectedPosition, position)
    }

    inner class GiftCodeViewHolder(val binding: ItemAssociateGiftCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(giftCodeItemUiModel: GiftCodeItemUiModel, isSelected: Boolean, position: Int) {
            binding.ivGiftCard.setImageResource(giftCodeItemUiModel.imageGiftCode)
            binding.tvGiftCodeTitle.setText(giftCodeItemUiModel.codeLabel)
            binding.tvGiftCodeValue.setText(giftCodeItemUiModel.codeValue)
            binding.tvSoldTitle.setText(giftCodeItemUiModel.soldLabel)
            binding.tvSoldValue.setText(giftCodeItemUiModel.soldValue)
            binding.tvExpirationDateTitle.setText(giftCodeItemUiModel.expireDateLabel)
            binding.tvExpirationDateValue.setText(giftCodeItemUiModel.expireDateValue)
            binding.rdbGiftCode.isChecked = isSelected

            binding.root.setOnClickListener {
                // This uses the position captured at bind time, so the row must be rebound after
                // list changes for the value to stay accurate.
                selectedPosition = position
                manageClickHandler(giftCodeItemUiModel)
            }
        }

    }

    private fun ViewGroup.getContentView(): LayoutInflater =
        LayoutInflater.from(this.context)
}
