/*
 * Shows a list of passes and PNC entries, each with a switch that links it to one gift card code
 * or unlinks it. getItemViewType maps each ZePassState subtype to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts to that holder and binds the item. Both
 * holders fill a name, an association label, a balance and the switch. A toggle does not change
 * items; instead it hands a modified copy of the model and its adapter position to the optional
 * Listener, which is left to update the data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.zepass.ui.models.ZePassUIModel

class GiftCardAssociateAdapter(
    private val items: List<ZePassState>,
    private val wording: PncGiftCodeAssociationWording,
    private val giftCardCode: String,
    private val listener: Listener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants link getItemViewType to onCreateViewHolder, so any value one returns must be
     * handled by the other, or creation throws IllegalArgumentException.
     */
    companion object {
        private const val TYPE_PASS = 0
        private const val TYPE_PNC = 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ZePassState.Pass -> TYPE_PASS
            is ZePassState.Pnc -> TYPE_PNC
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because getItemViewType and onCreateViewHolder pair Pass with
        // PassViewHolder and Pnc with PncViewHolder; a mismatch would throw ClassCastException.
        when (val item = items[position]) {
            is ZePassState.Pass -> (holder as PassViewHolder).bind(item)
            is ZePassState.Pnc -> (holder as PncViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both view types inflate the same item layout and differ only in how their bind fills it.
        val itemBinding = ItemAssociatePassGiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return when (viewType) {
            TYPE_PASS -> PassViewHolder(itemBinding)
            TYPE_PNC -> PncViewHolder(itemBinding)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class PassViewHolder(
        val binding: ItemAssociatePassGiftBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pass: ZePassState.Pass) {
            binding.apply {
                tvName.text = pass.passUIModel.zePassLabel
                // A null or blank voucher code counts as unlinked, and in that case the balance
                // title and value are hidden below.
                val notAssociatedYet = pass.passUIModel.associatedVoucherCode.isNullOrBlank()
                val giftCardAssociated = pass.passUIModel.associatedVoucherCode == giftCardCode
                val data = pass.passUIModel.formattedBalance

                tvBalanceValue.text = data
                tvBalanceTitle.text = wording.balanceLabel
                tvAlreadyAssociated.text = when {
                    notAssociatedYet -> wording.notAssociatedToAnyGiftCodeLabel
                    giftCardAssociated -> wording.alreadyAssociatedToGiftCodeLabel
                    else -> wording.alreadyAssociatedToGiftCodeLabel
                }

                binding.tvBalanceTitle.isVisible = !notAssociatedYet
                binding.tvBalanceValue.isVisible = !notAssociatedYet

                // The old listener is removed before isChecked is set, so a recycled holder does
                // not report this programmatic change for its previous item.
                switchAssociate.setOnCheckedChangeListener(null)
                switchAssociate.isChecked = giftCardAssociated
                // A toggle on a holder no longer bound to an item is dropped; checked sends a copy
                // linked to giftCardCode, and unchecked sends an empty code, e.g. "A" switched off
                // gives associatedVoucherCode "".
                switchAssociate.setOnCheckedChangeListener { _, isChecked ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        listener?.onAssociatePassWithGiftCode(
                            position = bindingAdapterPosition,
                            pass = pass.passUIModel.copy(associatedVoucherCode = if (isChecked) giftCardCode else "")
                        )
                    }
                }
            }
        }
    }

    inner class PncViewHolder(
        private val binding: ItemAssociatePassGiftBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pnc: ZePassState.Pnc) {
            binding.tvName.text = "${pnc.pnc.vehicleModelName} ${wording.giftCodeAssociatePncLabel}"
            binding.apply {
                val notAssociatedYet = !pnc.pnc.alreadyAssociated
                val giftCardAssociated = pnc.pnc.associatedGiftCode == giftCardCode

                tvAlreadyAssociated.text = when {
                    notAssociatedYet -> wording.notAssociatedToAnyGiftCodeLabel
                    giftCardAssociated -> wording.alreadyAssociatedToGiftCodeLabel
                    else -> wording.alreadyAssociatedToGiftCodeLabel
                }

                // Balance text is written only for a linked PNC; otherwise the views may keep
                // earlier text but are hidden just below.
                if (pnc.pnc.alreadyAssociated) {
                    val giftCardBalance = pnc.pnc.giftCodeBalance
                    tvBalanceTitle.text = wording.balanceLabel
                    tvBalanceValue.text = giftCardBalance
                }

                binding.tvBalanceTitle.isVisible = pnc.pnc.alreadyAssociated
                binding.tvBalanceValue.isVisible = pnc.pnc.alreadyAssociated

                switchAssociate.setOnCheckedChangeListener(null)
                switchAssociate.isChecked = giftCardAssociated
                switchAssociate.setOnCheckedChangeListener { _, isChecked ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {

                        // Unchecking clears the code only when the PNC is linked to this gift
                        // card; with giftCardCode "A" and associatedGiftCode "B", unchecking sends
                        // "B" back unchanged, while checking sends "A" in both branches.
                        if(pnc.pnc.associatedGiftCode == giftCardCode){
                            listener?.onAssociatePncWithGiftCode(
                                position = bindingAdapterPosition,
                                pnc = pnc.pnc.copy(associatedGiftCode = if (isChecked) giftCardCode else "")
                            )

                        }else {
                            listener?.onAssociatePncWithGiftCode(
                                position = bindingAdapterPosition,
                                pnc = pnc.pnc.copy(associatedGiftCode = if (isChecked) giftCardCode else pnc.pnc.associatedGiftCode)
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Each callback receives the adapter position and a changed copy of the model; the adapter
     * never applies the change to items itself.
     */
    interface Listener {
        fun onAssociatePassWithGiftCode(position: Int, pass: ZePassUIModel)
        fun onAssociatePncWithGiftCode(position: Int, pnc: PncGiftCodeAssociationUiModel)
    }
}
