/*
 * Binds one expandable assistance entry into a list row: a title with an arrow, a details group
 * that can be collapsed, an optional image and an optional call button. bind sets every view from
 * the model each time, because holders are reused for other rows. A title click flips the model's
 * isExpanded flag and updates only the details group and the arrow in place. The call button
 * passes the model's phone number to the supplied callback. Because expansion state lives on the
 * model, a row keeps it when it is bound again.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.help.ui.model.AssistancePlugUiModel
import unnamed.ContactActions as CallPlugSurfing

class AssistancePlugViewHolder (
    val binding: GenericBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(assistancePlugUiModel: AssistancePlugUiModel, callPlugSurfing: CallPlugSurfing) {
        // The arrow points up when the row is expanded and down when it is collapsed; onTitleClick
        // makes the same choice after a toggle.
        val icon = if (assistancePlugUiModel.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        // The image resource is set only when one exists; the visibility line below hides the
        // image when it is null.
        assistancePlugUiModel.imageSrc?.let { imgId ->
            binding.fabImage.setImageResource(imgId)
        }

        with(binding) {
            tvTitle.text = assistancePlugUiModel.title
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            groupContent.visibility = if (assistancePlugUiModel.isExpanded) View.VISIBLE else View.GONE
            tvDetails.text = assistancePlugUiModel.description
            fabImage.visibility = if (assistancePlugUiModel.imageSrc != null) View.VISIBLE else View.GONE
            fabCall.text = assistancePlugUiModel.buttonText
            // Only a null button text hides the button, so an empty string still shows an empty
            // button.
            fabCall.visibility = if (assistancePlugUiModel.buttonText == null) View.GONE else View.VISIBLE
            tvTitle.setOnClickListener { onTitleClick(assistancePlugUiModel, this@AssistancePlugViewHolder, this@AssistancePlugViewHolder.binding.tvTitle) }
            binding.fabCall.setOnClickListener { onCallClick(callPlugSurfing, assistancePlugUiModel, this@AssistancePlugViewHolder.binding.fabCall) }
        }
    }

    private companion object {
        private fun onTitleClick(model: AssistancePlugUiModel, holder: AssistancePlugViewHolder, view: View?) = with(holder) {
            // Flipping the flag on the model itself means a later bind of the same model shows the
            // toggled state.
            model.isExpanded = !model.isExpanded
            binding.groupContent.visibility = if (model.isExpanded) View.VISIBLE else View.GONE
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (model.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down, 0)
            binding.invalidateAll()
        }

        private fun onCallClick(callPlugSurfing: CallPlugSurfing, model: AssistancePlugUiModel, view: View?) {
            callPlugSurfing.callNumber(model.phoneNumber)
        }
    }
}
