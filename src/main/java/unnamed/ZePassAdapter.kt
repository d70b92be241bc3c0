/*
 * Shows ZePass UI models in a RecyclerView, with list updates diffed by ZePass id and by equality.
 * onBindViewHolder passes the position to the inner holder, which fills the row from that item and
 * the shared wording. The three clickable views pass the item's ids to the card event listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.zepass.ui.models.ZePassUIModel

class ZePassAdapter(
  private val zePassAdapterWording: ZePassAdapterWording,
  private val onZePassItemClickListener: CardEventListener,
) : ListAdapter<ZePassUIModel, ZePassAdapter.ZePassViewHolder>(ZePassDiffCallback()) {
  override fun onBindViewHolder(
    holder: ZePassViewHolder,
    position: Int,
  ) {
    holder.bindView(position)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ZePassViewHolder {
    val binding =
      RenameZePassBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      )
    return ZePassViewHolder(binding)
  }

  inner class ZePassViewHolder(
    val binding: RenameZePassBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(position: Int) {
      // getItem reads the adapter's current list, which is why the holder is an inner class.
      val zePassUIModel = getItem(position)
      with(binding) {
        // A missing label shows a dash instead of an empty text.
        priceText.text = zePassUIModel.zePassLabel ?: "-"
        detailText.text = "${zePassAdapterWording.cardIdPrefix} ${zePassUIModel.evcoId}"
        footerText.text = zePassAdapterWording.title
        subtitleText.text = zePassAdapterWording.linkDescription
        titleText.text = zePassUIModel.associatedCreditCardLabel ?: "-"
        button.text = zePassAdapterWording.modifyButtonText
        // Both icons read the same expiry flag, so they always show or hide together.
        leftIcon.visibility =
          if (zePassUIModel.isLinkedCreditCardExpired) View.VISIBLE else View.GONE
        rightIcon.visibility =
          if (zePassUIModel.isLinkedCreditCardExpired) View.VISIBLE else View.GONE
        // Listeners are set again on every bind, so a recycled holder calls back with its current
        // item and not an earlier one.
        badgeImage.setOnClickListener {
          onZePassItemClickListener.onModifiedLabel(
            zePassId = zePassUIModel.zePassId,
            evcoZePassId = zePassUIModel.evcoId,
            zePassLabel = zePassUIModel.zePassLabel,
          )
        }
        closeIcon.setOnClickListener {
          onZePassItemClickListener.onDelete(
            zePassId = zePassUIModel.zePassId,
          )
        }
        button.setOnClickListener {
          onZePassItemClickListener.onModifiedAssociatedCreditCard(
            zePassId = zePassUIModel.zePassId,
            creditCardId = zePassUIModel.associatedCreditCardId,
          )
        }
      }
    }
  }

  class ZePassDiffCallback : DiffUtil.ItemCallback<ZePassUIModel>() {
    override fun areItemsTheSame(
      oldItem: ZePassUIModel,
      newItem: ZePassUIModel,
    ): Boolean {
      // Matching on zePassId lets DiffUtil treat an edited item as the same row and not a removal
      // plus an insertion.
      return oldItem.zePassId == newItem.zePassId
    }

    override fun areContentsTheSame(
      oldItem: ZePassUIModel,
      newItem: ZePassUIModel,
    ): Boolean {
      // Any difference found by equals makes DiffUtil rebind the row.
      return oldItem == newItem
    }
  }
}
